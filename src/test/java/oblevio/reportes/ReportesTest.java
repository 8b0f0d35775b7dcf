/*
 * Checks two report paths. JasperReport2.reporte must write noticia.pdf under Path.reportes
 * containing the title of news 1405, and RNoticia.repNoticia must open a JasperViewer window. The
 * PDF test inserts news 1405 only when it is missing, and afterwards deletes only that inserted
 * row. The viewer test reads the printed text through the viewer's private fields.
 */
package oblevio.reportes;

import static oblevio.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;
import oblevio.dao.NoticiaDAO;
import oblevio.util.Path;

public class ReportesTest {

	@After
	public void limpiar() throws Exception {
		borrar();
	}

	@Test
	public void exportaLaNoticia1405() throws Exception {
		// A null lookup means the row is missing, so it is inserted here and removed in the
		// finally block.
		boolean insertada = new NoticiaDAO().obtenerNoticiaPK(1405) == null;
		if (insertada) {
			insertarNoticia(1405, "2010-05-27", "Noticia 1405", 1);
		}
		try {
			java.nio.file.Path pdf = Paths.get(Path.reportes, "noticia.pdf");
			// Deleting the file first ensures the PDF read afterwards was written by this run.
			Files.deleteIfExists(pdf);
			JasperReport2.reporte();
			assertTrue(textoPdf(Files.readAllBytes(pdf)).contains(new NoticiaDAO().obtenerNoticiaPK(1405).getVchnotTitulo()));
		} finally {
			if (insertada) {
				ejecutar("DELETE FROM econoticias WHERE intnotcodigo = 1405");
			}
		}
	}

	@Test
	public void muestraLaNoticiaEnJasperViewer() throws Exception {
		insertarNoticia(990001, "2010-05-27", "Aves del humedal", 1);
		new RNoticia().repNoticia(990001);
		JasperViewer ventana = null;
		// The last visible JasperViewer found among all open windows is the one kept.
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isVisible()) {
				ventana = (JasperViewer) w;
			}
		}
		assertNotNull("no JasperViewer window", ventana);
		try {
			JRViewer viewer = (JRViewer) campo(JasperViewer.class, "viewer").get(ventana);
			JasperPrint print = ((JRViewerController) campo(JRViewer.class, "viewerContext").get(viewer)).getJasperPrint();
			StringBuilder texto = new StringBuilder();
			for (JRPrintElement elemento : print.getPages().get(0).getElements()) {
				if (elemento instanceof JRPrintText) {
					texto.append(((JRPrintText) elemento).getFullText()).append('\n');
				}
			}
			assertTrue(texto.toString(), texto.toString().contains("Aves del humedal"));
		} finally {
			// The window is disposed even when the text check fails, so it does not outlive the
			// test.
			ventana.dispose();
		}
	}

	private static Field campo(Class<?> clase, String nombre) throws Exception {
		Field campo = clase.getDeclaredField(nombre);
		// setAccessible allows reading the private viewer and viewerContext fields.
		campo.setAccessible(true);
		return campo;
	}
}
