/*
 * Provides shared database helpers for the tests: parameterised SQL on a fresh DBConn connection,
 * inserting a news row, deleting every test row, counting other sessions, and reading the text of
 * a PDF's first page. Tests call borrar before and after their work, so rows coded 990000 and up
 * do not carry over between runs.
 */
package oblevio;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import oblevio.util.DBConn;

/** Rows of the tests, all with codes from 990000 on, on the database that DBConn opens. */
public class BaseDatosPrueba {

	public static void ejecutar(String sql, Object... valores) throws Exception {
		// Each call opens and closes its own connection, and value i binds to placeholder i+1.
		try (Connection conn = DBConn.getConnection(); PreparedStatement pstm = conn.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				pstm.setObject(i + 1, valores[i]);
			}
			pstm.execute();
		}
	}

	public static void insertarNoticia(int codigo, String fecha, String titulo, int estado) throws Exception {
		ejecutar("INSERT INTO econoticias (datnotfecha, vchnottitulo, vchnotresumen, ntxnotcontenido, intestcodigo, intnotcodigo, vchnotfuente)"
				+ " VALUES (?::date, ?, 'Resumen', 'Contenido', ?, ?, 'Fuente')", fecha, titulo, estado, codigo);
	}

	public static void borrar() throws Exception {
		ejecutar("DELETE FROM econoticias WHERE intnotcodigo >= 990000");
		ejecutar("DELETE FROM ecogaleriavideos WHERE intgalevideocodigo >= 990000");
		ejecutar("DELETE FROM ecopopup WHERE intpopcodigo >= 990000");
	}

	/** Connections open to the database besides the one asking, read until two readings 100 ms apart agree. */
	public static int conexiones() throws Exception {
		// Because actual starts at -1, the loop always reads at least twice. For example, readings
		// 4 then 3 lead to another read, and 3 then 3 stop with 3.
		int previa, actual = -1;
		do {
			previa = actual;
			Thread.sleep(100);
			try (Connection conn = DBConn.getConnection(); ResultSet fila = conn.createStatement()
					.executeQuery("SELECT count(*) FROM pg_stat_activity WHERE datname = 'oblevio' AND pid <> pg_backend_pid()")) {
				fila.next();
				actual = fila.getInt(1);
			}
		} while (actual != previa);
		return actual;
	}

	public static String textoPdf(byte[] pdf) throws Exception {
		PdfReader lector = new PdfReader(pdf);
		// Only page 1 is read, so text on later pages is ignored.
		return new PdfTextExtractor(lector).getTextFromPage(1);
	}
}
