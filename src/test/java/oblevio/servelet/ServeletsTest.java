/*
 * Runs the web application from src/main/webapp in an embedded Jetty server, with GreenMail as the
 * SMTP server. It calls the recommendation servlet and the PDF report servlet over HTTP. Both
 * servers start once for the whole class and stop at the end. After each test, the test rows and
 * every received mail are cleared, so mail counts start from zero.
 */
package oblevio.servelet;

import static oblevio.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.mail.internet.MimeMessage;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

/** The two servlets through src/main/webapp/WEB-INF/web.xml in Jetty, with GreenMail as SMTP server. */
public class ServeletsTest {

	private static Server servidor;
	private static String raiz;
	private static GreenMail correo;

	@BeforeClass
	public static void iniciar() throws Exception {
		correo = new GreenMail(ServerSetupTest.SMTP);
		correo.start();
		// Port 0 lets Jetty pick a free port, and the actual port is then read from the first
		// connector to build raiz.
		servidor = new Server(0);
		servidor.setHandler(new WebAppContext("src/main/webapp", "/WebOblevio2"));
		servidor.start();
		raiz = "http://localhost:" + ((ServerConnector) servidor.getConnectors()[0]).getLocalPort() + "/WebOblevio2/";
	}

	@AfterClass
	public static void detener() throws Exception {
		servidor.stop();
		correo.stop();
	}

	@After
	public void limpiar() throws Exception {
		borrar();
		correo.purgeEmailFromAllMailboxes();
	}

	private static HttpURLConnection recomendar(String destino) throws Exception {
		// The names contain <, & and a tag and are sent URL-encoded, so the servlet has to escape
		// them when it writes the HTML body.
		String campos = "txtnombre1=" + URLEncoder.encode("Ana <b>", "UTF-8") + "&txtnombre2=" + URLEncoder.encode("Luis & Eva", "UTF-8") + "&txtemail2="
				+ URLEncoder.encode(destino, "UTF-8") + "&codigo=990001";
		HttpURLConnection http = (HttpURLConnection) new URL(raiz + "ServeletRecomienda").openConnection();
		http.setDoOutput(true);
		try (OutputStream salida = http.getOutputStream()) {
			salida.write(campos.getBytes(StandardCharsets.UTF_8));
		}
		return http;
	}

	private static String leer(HttpURLConnection http) throws Exception {
		try (InputStream entrada = http.getInputStream()) {
			// ISO-8859-1 maps each byte to exactly one character, so the ASCII result text can be
			// found whatever charset the page uses.
			return new String(entrada.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	@Test
	public void recomiendaUnaNoticiaPorCorreo() throws Exception {
		assertTrue(leer(recomendar("luis@example.org")).contains("Mensaje Enviado"));
		MimeMessage[] mensajes = correo.getReceivedMessages();
		assertEquals(1, mensajes.length);
		assertEquals("luis@example.org", mensajes[0].getAllRecipients()[0].toString());
		// The subject carries the names unescaped, while the body must show them as &amp; and
		// &lt;b&gt;.
		assertEquals("Luis & Eva, Ana <b> Comparte esta Noticia contigo", mensajes[0].getSubject());
		assertTrue(mensajes[0].getContentType().startsWith("text/html"));
		String cuerpo = (String) mensajes[0].getContent();
		assertTrue(cuerpo, cuerpo.startsWith("Hola <b>Luis &amp; Eva</b>,<br />Ana &lt;b&gt; te ha invitado"));
		// The trailing quote checks that the code ends the link's attribute value.
		assertTrue(cuerpo, cuerpo.contains("detalle_actividad.jsp?intnotCodigo=990001'"));
	}

	@Test
	public void sinDireccionNoSeEnvia() throws Exception {
		assertTrue(leer(recomendar("")).contains("Mensaje no Enviado"));
		// An empty address must yield the failure page and send no mail at all.
		assertEquals(0, correo.getReceivedMessages().length);
	}

	@Test
	public void descargaLaNoticiaEnPdf() throws Exception {
		insertarNoticia(990001, "2010-05-27", "Reciclaje en Lima", 1);
		// Sessions are counted before and after the download to show that the servlet releases its
		// connection.
		int abiertas = conexiones();
		HttpURLConnection http = (HttpURLConnection) new URL(raiz + "ServeletReporte?codigo=990001").openConnection();
		assertTrue(http.getContentType().startsWith("application/pdf"));
		try (InputStream entrada = http.getInputStream()) {
			assertTrue(textoPdf(entrada.readAllBytes()).contains("Reciclaje en Lima"));
		}
		assertEquals(abiertas, conexiones());
	}
}
