/*
 * Builds one MIME message from the given addresses, subject and body, and passes it to the
 * JavaMail transport. The session it uses is set up with only the SMTP host and port, and the
 * debug flag controls its logging.
 */
package oblevio.util;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail through the SMTP server host, on the port Path.puertoCorreo; throws when it
 * cannot be sent.
 */
public class MailSender {

	public static void send(String host, String from, String to, String subject, boolean html,
			StringBuffer body, boolean debug) throws Exception {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", Path.puertoCorreo);
		Session session = Session.getInstance(props);
		session.setDebug(debug);

		MimeMessage msg = new MimeMessage(session);
		msg.setFrom(new InternetAddress(from));
		// With false the recipient string is parsed leniently, so a comma-separated list of
		// addresses is accepted.
		msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to, false));
		msg.setSubject(subject, "UTF-8");
		// The third argument picks the MIME subtype, so the part becomes text/html or text/plain,
		// each declared as UTF-8.
		msg.setText(body.toString(), "UTF-8", html ? "html" : "plain");
		Transport.send(msg);
	}
}
