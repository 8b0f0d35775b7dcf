/*
 * Prints the result of formatearFecha2 for a sample date. formatearFecha2 is a static copy of
 * MetodosUtiles.formatearFecha.
 */
package oblevio.util;

public class Test {

	public static void main(String[] args) {

		// Prints "27/05/2010" with no trailing newline.
		System.out.print(formatearFecha2("2010-05-27"));
		

	}
	
	// yyyy-mm-dd -> dd/mm/yyyy
	public static String formatearFecha2(String fecha)
	{
		String formato = new String();

		fecha = fecha.substring(0,10);
		String dia, mes, anho;
		
		dia = fecha.substring(8); 
		mes = fecha.substring(5,7);
		anho = fecha.substring(0,4);
		
		formato = dia + "/" + mes + "/" + anho;
		
		return formato;
	}	

}
