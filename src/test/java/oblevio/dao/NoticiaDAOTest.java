/*
 * Checks NoticiaDAO listings, lookup by key, title search in pages of three, and date filters. The
 * fixture is six active news items dated 2999-01-01 to 2999-01-06 plus one inactive item. Titles
 * mix upper and lower case, so searching for zQnOt shows that matching ignores case.
 */
package oblevio.dao;

import static oblevio.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import oblevio.entity.Noticia;
import oblevio.util.Lista;

public class NoticiaDAOTest {

	private final NoticiaDAO dao = new NoticiaDAO();

	@Before
	public void insertar() throws Exception {
		borrar();
		// Entry i-1 becomes code 990000+i dated day i, so a higher code means a later date.
		String[] titulos = { "ZqNot uno", "zqnot dos", "ZQNOT tres", "zqnot cuatro", "zqnot cinco", "zqnot seis" };
		for (int i = 1; i <= 6; i++) {
			insertarNoticia(990000 + i, "2999-01-0" + i, titulos[i - 1], 1);
		}
		insertarNoticia(990007, "2999-01-07", "zqnot inactiva", 0);
	}

	@After
	public void limpiar() throws Exception {
		borrar();
	}

	private static List<Integer> codigos(Lista lista) {
		List<Integer> codigos = new ArrayList<>();
		for (Object o : lista) {
			codigos.add(((Noticia) o).getIntnotCodigo());
		}
		return codigos;
	}

	private static List<Integer> esperados(int... codigos) {
		List<Integer> lista = new ArrayList<>();
		for (int c : codigos) {
			// For example, esperados(6, 5) gives [990006, 990005].
			lista.add(990000 + c);
		}
		return lista;
	}

	@Test
	public void noticiasDelPortal() throws Exception {
		// The portal listing is checked only on its first six entries, while the cover flow is
		// expected to hold exactly the six.
		assertEquals(esperados(6, 5, 4, 3, 2, 1), codigos(dao.obtenerActividades()).subList(0, 6));
		assertEquals(esperados(6, 5, 4, 3, 2, 1), codigos(dao.obtenerNoticiaCoverFlow()));

		Noticia noticia = dao.obtenerNoticiaPK(990003);
		assertEquals("2999-01-03", noticia.getDatnotFecha());
		assertEquals("ZQNOT tres", noticia.getVchnotTitulo());
		assertEquals("Contenido", noticia.getNtxnotContenido());
		assertEquals(1, noticia.getIntestCodigo());
		assertEquals("Fuente", noticia.getVchnotFuente());
		assertNull(dao.obtenerNoticiaPK(990099));
	}

	@Test
	public void busquedaPorTituloEnPaginasDeTres() throws Exception {
		// Page 0 holds the three latest matches and page 1 the next three, while page 2 is empty.
		// The count is six because the inactive item is excluded.
		assertEquals(esperados(6, 5, 4), codigos(dao.consultarActividadesPagHome("zQnOt", 0, null, null)));
		assertEquals(esperados(3, 2, 1), codigos(dao.consultarActividadesPagHome("zQnOt", 1, null, null)));
		assertTrue(dao.consultarActividadesPagHome("zQnOt", 2, null, null).isEmpty());
		assertEquals(6, dao.obtenerCantidadActividades("zQnOt", null, null));
	}

	@Test
	public void busquedaPorFechas() throws Exception {
		// Empty, null and the text "null" all mean no title filter. A start date of 03/01/2999 in
		// day/month/year then matches only 990003.
		for (String sinTitulo : new String[] { "", null, "null" }) {
			assertEquals(esperados(3), codigos(dao.consultarActividadesPagHome(sinTitulo, 0, "03/01/2999", null)));
			assertEquals(1, dao.obtenerCantidadActividades(sinTitulo, "03/01/2999", ""));
		}
		assertEquals(esperados(4, 3, 2), codigos(dao.consultarActividadesPagHome("zqnot", 0, "02/01/2999", "04/01/2999")));
		assertEquals(3, dao.obtenerCantidadActividades("zqnot", "02/01/2999", "04/01/2999"));
		// A "null" start with an end of 02/01/2999 still expects the three latest rows and a count
		// of six, so an end date on its own does not narrow the results.
		assertEquals(esperados(6, 5, 4), codigos(dao.consultarActividadesPagHome("zqnot", 0, "null", "02/01/2999")));
		assertEquals(6, dao.obtenerCantidadActividades("zqnot", null, "02/01/2999"));
	}
}
