/*
 * Builds a single PDF from the noticia.jrxml template: it compiles the template, fills it from a
 * fresh database connection, and writes noticia.pdf into the same Path.reportes folder.
 */
package oblevio.reportes;

import oblevio.util.DBConn;
import oblevio.util.Path;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

public class JasperReport2 {
    public static void reporte(){
       try (Connection conn = DBConn.getConnection()) {
            
            String fuente = Path.reportes + "noticia.jrxml";
            String destino = Path.reportes + "noticia.pdf";

            // Writes the compiled .jasper beside the source and returns its path, which fillReport
            // below loads from disk.
            String compilado = JasperCompileManager.compileReportToFile(fuente);

            Map pars = new HashMap();
            
            // The code is fixed, so every run renders the same record whatever the caller needs.
            pars.put("codigo", 1405);
            
            JasperPrint jasperPrint = JasperFillManager.fillReport(compilado, pars, conn);
            JasperExportManager.exportReportToPdfFile(jasperPrint, destino);

        } catch (JRException | SQLException e) {
            e.printStackTrace();
            // Rethrows unchecked after printing, so callers see the failure. The connection is
            // still closed by try-with-resources.
            throw new RuntimeException(e);
        } 
    }
}
