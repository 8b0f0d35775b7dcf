/*
 * Streams a single news report as a downloadable PDF. It reads the numeric codigo parameter and
 * checks that the precompiled noticia.jasper exists. It then runs the report against a fresh
 * database connection into an in-memory byte array, sets the download headers, and writes the
 * bytes. doGet and doPost both delegate here and only log JasperReports exceptions.
 */
package oblevio.servelet;

import oblevio.util.DBConn;
import oblevio.util.Path;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperRunManager;

public class ServeletReporte extends HttpServlet {
  
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException, JRException {  
        byte[] bytes;
            
        // The stream is taken first so the finally block below can flush and close it.
        OutputStream op = response.getOutputStream();
        response.setContentType("application/pdf");
        // A missing or non-numeric codigo throws NumberFormatException before the try block. That
        // exception is not caught by doGet or doPost, so it propagates to the container.
        int param = Integer.parseInt(request.getParameter("codigo"));
        String cadDir = Path.reportes + "noticia.jasper";
       
        File file = new File(cadDir);       

        // If the file is missing, the method returns with no body written; the message goes only
        // to standard output.
        if(!file.isFile()){        
        System.out.print("No se encontro el archivo reporteador");
        return;
        }

        try (Connection conn = DBConn.getConnection()){

        Map parameters  = new HashMap();
        
        // The query text is passed as the report parameter param. With codigo=42 it ends in "WHERE
        // intnotcodigo = 42".
        parameters.put("param","SELECT *FROM \"public\".\"econoticias\" econoticias WHERE intnotcodigo = "+param);
        parameters.put(JRParameter.REPORT_LOCALE, Locale.ENGLISH);
        
        // The whole PDF is produced before any header is set, because the content length is known
        // only once the bytes exist.
        bytes = JasperRunManager.runReportToPdf(file.getPath(), parameters, conn);
        // The attachment name embeds the code, for example NoticiaEcologicaGRC_Nro_42.pdf.
        response.setHeader("Content-disposition", "attachment; filename=NoticiaEcologicaGRC_Nro_"+param+".pdf");            
        response.setContentLength(bytes.length);
        response.setCharacterEncoding("iso-8859-1");
        response.setContentType("application/pdf");
        op.write(bytes);
                 
        }catch(Exception e){System.out.print("Error:"+e.getMessage());
        // Any failure during fill or write becomes an HTTP 500 response; the error text goes only
        // to standard output.
        response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }finally{        
        op.flush();
        op.close();
        }
  
    }



    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

        try {
            
            // A JRException is logged at SEVERE level, and the response is left as processRequest
            // left it.
            processRequest(request, response);
        } catch (JRException ex) {
            Logger.getLogger(ServeletReporte.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    
   
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        try {
            
            processRequest(request, response);
        } catch (JRException ex) {
            Logger.getLogger(ServeletReporte.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

   
    @Override
    public String getServletInfo() {
        return "Short description";
    }
}
