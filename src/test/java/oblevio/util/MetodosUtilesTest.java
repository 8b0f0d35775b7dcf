/*
 * Checks the MetodosUtiles date conversions with worked examples. It also checks that
 * oblevio.util.Test prints exactly 27/05/2010 with no line ending.
 */
package oblevio.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MetodosUtilesTest {

	@Test
	public void fechasDeLasPaginas() {
		MetodosUtiles utilitarios = new MetodosUtiles();
		assertEquals("27/05/2010", utilitarios.formatearFecha("2010-05-27 14:30:00"));
		assertEquals("2010-05-27", utilitarios.formatearFecha3("27/05/2010"));
		assertEquals("01 de enero del 2010", utilitarios.formatearFechaTexto("2010-01-01"));
		assertEquals("31 de diciembre del 2010", utilitarios.formatearFechaTexto("2010-12-31"));
	}

	@Test
	public void programaTest() {
		PrintStream salida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		// System.out is redirected to a buffer and restored in finally, so later tests print
		// normally.
		System.setOut(new PrintStream(texto));
		try {
			oblevio.util.Test.main(new String[0]);
		} finally {
			System.setOut(salida);
		}
		assertEquals("27/05/2010", texto.toString());
	}
}
