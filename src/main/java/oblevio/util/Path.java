/*
 * Holds the program's shared constants: database, mail and report locations, plus web URL
 * prefixes. The server, mail host, mail port and report directory come from system properties with
 * fallback defaults, and are read once when the class is loaded. Each ruta* value is a full URL
 * built on raiz. The matching upload* value is the same path without raiz, so it stays relative.
 */
package oblevio.util;

public class Path {

	/**
	 * Set the property before this class is first used, because a later change is not seen.
	 */
	public static final String server=System.getProperty("oblevio.db.server", "203.0.113.10");
	public static final String user="DB_USER";
	public static final String password="DB_PASSWORD";

	public static final String servidorCorreo=System.getProperty("oblevio.smtp.host", "192.168.100.101");
	public static final String puertoCorreo=System.getProperty("oblevio.smtp.port", "25");
	public static final String reportes=System.getProperty("oblevio.reportes", "/contenidos-nfs/contenidos_oblevio/reportes/");
    
	public static final String raiz="http://portal.example/oblevio/";
	
	public static final String raizEmbed="http://portal.example/oblevio/";
	
	public static final String rutaCabecera=raiz + "cabecera/";
	public static final String rutaMenuIzq=raiz + "menuIzq/";
	public static final String rutaCoverFlow=raiz + "coverflow/";	
	public static final String rutaRss=raiz + "rss/";
	
	public static final String	raizPopup="popup/";
	/**
	 * This resolves to raiz + "popup/img/", while uploadFotoPopup below is just "popup/img/".
	 */
	public static final String rutaFotoPopup=raiz + raizPopup + "img/";
	public static final String uploadFotoPopup=raizPopup + "img/";
	public static final String rutaDocPopup=raiz + raizPopup + "doc/";
	public static final String uploadDocPopup=raizPopup + "doc/";
	
	public static final String rutaFotoActividad=raiz + "foto_noticia/";
	public static final String uploadFotoActividad="foto_noticia/";

	public static final String rutaFotoGaleVide=raiz + "foto_videos/";
	public static final String uploadFotoGaleVide="foto_videos/";	
	
}
