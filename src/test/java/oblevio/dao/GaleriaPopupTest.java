/*
 * Checks the video gallery DAO and both popup DAOs against rows inserted before each test. Those
 * rows are two active videos dated 1900, one inactive video, four active popups dated 2999 and one
 * inactive popup. The old dates put the test videos at the front of the gallery listing, and the
 * far-future dates put the test popups at the front of the popup listing. The test also compares
 * the two popup DAOs and checks that a failed lookup leaves no extra connection open.
 */
package oblevio.dao;

import static oblevio.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import bean.ecopopupBean;
import dao.ecopopupDAO;
import oblevio.entity.Galeriavideos;
import oblevio.entity.Popup;

public class GaleriaPopupTest {

	@Before
	public void insertar() throws Exception {
		borrar();
		// The placeholders take code, title, date and state, and every other column is a fixed
		// literal in table column order.
		String video = "INSERT INTO ecogaleriavideos VALUES (?, 'foto.jpg', ?, 'Descripcion', '3:20', 'videos/v.flv', '2010-05-27', 7, ?::date, ?)";
		ejecutar(video, 990001, "Video uno", "1900-01-01", 1);
		ejecutar(video, 990002, "Video dos", "1900-01-02", 1);
		ejecutar(video, 990003, "Video inactivo", "1899-01-01", 0);
		String popup = "INSERT INTO ecopopup (intpopcodigo, datpopfecha, vchpopfoto, vchpopenlace, datusefecha, intusucodigo, intestcodigo, inturlcodigo)"
				+ " VALUES (?, ?::date, 'popup.jpg', 'http://enlace', '2010-05-27', 7, ?, 2)";
		for (int i = 1; i <= 4; i++) {
			// i from 1 to 4 gives dates 2999-01-01 to 2999-01-04, so code 990004 is the newest
			// popup.
			ejecutar(popup, 990000 + i, "2999-01-0" + i, 1);
		}
		ejecutar(popup, 990005, "2999-01-05", 0);
	}

	@After
	public void limpiar() throws Exception {
		borrar();
	}

	@Test
	public void galeriaDeVideos() throws Exception {
		GaleriavideosDAO dao = new GaleriavideosDAO();
		List<String> titulos = new ArrayList<>();
		for (Object o : dao.obtenerGaleriavideos()) {
			titulos.add(((Galeriavideos) o).getVchgalevideotitulo());
		}
		// Only the first two titles are compared, because other rows of the table may follow the
		// test videos.
		assertEquals(List.of("Video uno", "Video dos"), titulos.subList(0, 2));
		assertFalse(titulos.contains("Video inactivo"));

		Galeriavideos video = dao.obtenerGaleriavideosPK(990002);
		assertEquals("Video dos", video.getVchgalevideotitulo());
		assertEquals("3:20", video.getVchrgalevideominutos());
		assertEquals("videos/v.flv", video.getVchrgalevideoruta());
		assertEquals(1, video.getIntestcodigo());
		assertNull(dao.obtenerGaleriavideosPK(990099));
	}

	@Test
	public void popups() throws Exception {
		List<Integer> codigos = new ArrayList<>();
		for (Object o : new PopupDAO().obtenerPopup()) {
			codigos.add(((Popup) o).getIntpopCodigo());
		}
		// Exactly three codes, newest first, are expected: 990001 is the oldest active popup and
		// is left out, and 990005 is inactive.
		assertEquals(List.of(990004, 990003, 990002), codigos);

		List<Integer> codigosBean = new ArrayList<>();
		for (Object o : new ecopopupDAO().consultarListObjEcopopupBean()) {
			codigosBean.add(((ecopopupBean) o).getIntpopcodigo());
		}
		assertEquals(codigos, codigosBean);

		Popup popup = new PopupDAO().detalleAnuncio("990001");
		assertEquals("popup.jpg", popup.getVchpopFoto());
		assertEquals(7, popup.getIntuseCodigo());
		assertEquals(2, popup.getInturlCodigo());
		Popup vacio = new PopupDAO().detalleAnuncio("990099");
		// An unknown code yields a Popup with default fields instead of null.
		assertEquals(0, vacio.getIntpopCodigo());
		assertNull(vacio.getVchpopFoto());

		// Counting sessions before and after shows that the non-numeric code throws without
		// leaving a connection behind.
		int abiertas = conexiones();
		assertThrows(NumberFormatException.class, () -> new PopupDAO().detalleAnuncio("abc"));
		assertEquals(abiertas, conexiones());
	}
}
