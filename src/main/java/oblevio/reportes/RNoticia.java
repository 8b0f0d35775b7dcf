/*
 * Shows one news report on screen. It loads the noticia.jrxml design, compiles it in memory on
 * every call, fills it with the given code from a fresh database connection, and opens it in a
 * JasperViewer window.
 */
package oblevio.reportes;

import oblevio.util.DBConn;
import oblevio.util.Path;

import java.io.File;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

public class RNoticia {
    public void repNoticia(int codigo){
        String cadDir = Path.reportes + "noticia.jrxml";
        
        File file = new File(cadDir);
        
        // If the template is absent the method returns silently: nothing is shown and no error
        // reaches the caller.
        if (!file.isFile()) {
            return;
        }
        
        try (Connection conn = DBConn.getConnection()) {
            JasperDesign disenioReporte  = JRXmlLoader.load(file);
            Map parameters  = new HashMap();
            parameters.put("codigo", codigo);
            // Fixes the report locale to English, so locale-sensitive formatting in the template
            // does not follow the JVM default.
            parameters.put(JRParameter.REPORT_LOCALE, Locale.ENGLISH);
            JasperReport report   = JasperCompileManager.compileReport(disenioReporte);
            JasperPrint  print    = JasperFillManager.fillReport(report, parameters, conn);
            // The true argument is exitOnClose: closing the viewer window ends the whole JVM, not
            // just the window.
            JasperViewer.viewReport(print, true);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }
}
