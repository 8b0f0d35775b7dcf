/*
 * Answers an HTTP request by emailing a news link to a friend. It reads the sender name, friend
 * name, friend address and news code from request parameters, builds an HTML body, and sends it
 * through MailSender. The page then gets one bold line saying whether sending succeeded. Names are
 * HTML-escaped before entering the body, and the code is URL-encoded before entering the link.
 */
package oblevio.servelet;

import oblevio.util.MailSender;
import oblevio.util.Path;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServeletRecomienda extends HttpServlet {


    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        PrintWriter out = response.getWriter();
        try {
            
            String stremitente = "contacto@correo.example";
            String strnombreremitente = request.getParameter("txtnombre1");
            String strnombredestino = request.getParameter("txtnombre2");
            String strdestino = request.getParameter("txtemail2");
            // The subject uses the raw names, unescaped. A missing parameter turns into the
            // literal text "null" here, because Java string concatenation renders null that way.
            String strtitulo = strnombredestino+", "+strnombreremitente+" Comparte esta Noticia contigo";
            String strcodigonoticia = request.getParameter("codigo");
            
       
            String cabecera = "Hola <b>"+escapeHtml(strnombredestino)+"</b>,<br />"+escapeHtml(strnombreremitente)+" te ha invitado a ver esta Noticia<br>";
            // A missing code stays null, and the link concatenation below then writes "null" as
            // the query value.
            String codigoEnlace = strcodigonoticia == null ? null : URLEncoder.encode(strcodigonoticia, "UTF-8");
            String pie = "<img src='http://www.portal.example/contenidos/contenidosGRC/img/firma_correo.jpg'/><br /><br />";
            String mensRemo = "Si no desea recibir más información envie un mensaje con el asunto 'Remover', a contacto@correo.example";
            
            String strcontenido = cabecera+"Haz clic para que puedas entrar "+"<br> <a href='"+"http://noticias.portal.example/WebOblevio2/detalle_actividad.jsp?intnotCodigo="+codigoEnlace+"' target='_blank'> Ver enlace </a> <br>"+pie+mensRemo;
            
                MailSender.send(Path.servidorCorreo, stremitente, strdestino, strtitulo, true, new StringBuffer(strcontenido), true);
                out.println("<b>Mensaje Enviado</b>");           
            
        } catch (Exception e) {
            // Any exception, including a failure inside MailSender.send, yields the "not sent"
            // line. The only other trace is the message printed to standard output.
            out.println("<b>Mensaje no Enviado</b>");System.out.print(e.getMessage());
        }finally{            
            // Closing in finally ends the response on both the success and failure paths.
            out.close();
        }
    }

    
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        // GET and POST take the same path, so the parameters may come from the query string or a
        // form body.
        processRequest(request, response);
    }

    
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        processRequest(request, response);
    }
    
    
    @Override
    public String getServletInfo() {
        return "Short description";
    }

    /**
     * Replaces the five HTML-special characters with entities and copies everything else. For
     * example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null input returns null rather than
     * an empty string.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
