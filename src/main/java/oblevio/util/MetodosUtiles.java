/*
 * Converts date strings between the yyyy-mm-dd form, the dd/mm/yyyy form and a Spanish text form
 * by cutting characters at fixed positions. Each method first keeps only the first 10 characters,
 * so a trailing time part is dropped. Input shorter than 10 characters throws
 * StringIndexOutOfBoundsException.
 */
package oblevio.util;

public class MetodosUtiles {
	
	// yyyy-mm-dd -> dd/mm/yyyy
	public String formatearFecha(String fecha)
	{
		String formato = new String();

		// For example, "2010-05-27 14:30:00" becomes "2010-05-27", which yields "27/05/2010".
		fecha = fecha.substring(0,10);
		String dia, mes, anho;
		
		dia = fecha.substring(8); 
		mes = fecha.substring(5,7);
		anho = fecha.substring(0,4);
		
		formato = dia + "/" + mes + "/" + anho; 
		
		return formato;
	}
	
	// dd/mm/yyyy -> yyyy-mm-dd
	public String formatearFecha3(String fecha)
	{
		String formato = new String();

		fecha = fecha.substring(0,10);
		String dia, mes, anho;
		
		dia = fecha.substring(0,2); 
		mes = fecha.substring(3,5);
		anho = fecha.substring(6);
		
		formato = anho + "-" + mes + "-" + dia;
		
		return formato;
	}	
	
	// yyyy-mm-dd -> "dd de <mes> del yyyy"
	public String formatearFechaTexto(String fecha)
	{
		String formato = new String();

		fecha = fecha.substring(0,10);
		String dia, mes, anho;
		
		dia = fecha.substring(8); 
		mes = fecha.substring(5,7);
		anho = fecha.substring(0,4);
		
		String[] nmes = new String[12];
		nmes[0] = "enero";
		nmes[1] = "febrero";
		nmes[2] = "marzo";
		nmes[3] = "abril";
		nmes[4] = "mayo";
		nmes[5] = "junio";
		nmes[6] = "julio";
		nmes[7] = "agosto";
		nmes[8] = "setiembre";
		nmes[9] = "octubre";
		nmes[10] = "noviembre";
		nmes[11] = "diciembre";
		
		// Month "05" parses to 5 and indexes nmes[4], "mayo"; "00" or "13" fall outside the array,
		// and non-digits throw NumberFormatException.
		formato = dia + " de " + nmes[Integer.parseInt(mes) - 1] + " del " + anho; 
		
		return formato;
	}	
		
}
