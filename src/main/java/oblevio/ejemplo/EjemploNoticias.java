package oblevio.ejemplo;

import oblevio.dao.NoticiaDAO;
import oblevio.entity.Noticia;
import oblevio.util.MetodosUtiles;

/**
 * Example of the library as a page uses it: prints the title and date of each active news item.
 */
public class EjemploNoticias {

	public static void main(String[] args) throws Exception {
		MetodosUtiles utilitarios = new MetodosUtiles();
		for (Object elemento : new NoticiaDAO().obtenerActividades()) {
			Noticia noticia = (Noticia) elemento;
			System.out.println(noticia.getVchnotTitulo() + " - " + utilitarios.formatearFechaTexto(noticia.getDatnotFecha()));
		}
	}
}
