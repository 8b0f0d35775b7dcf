/*
 * Reads news rows from econoticias into Noticia objects: every row with intestcodigo = 1, the six
 * newest of those, one row by intnotcodigo whatever its intestcodigo, and a filtered page for the
 * home list with a matching count. The count and page methods build the same filter: an ilike
 * match on the title plus an optional date condition whose values pass through
 * MetodosUtiles.formatearFecha3 and are bound as Types.OTHER. Keeping those two builders identical
 * keeps the count in step with the pages. Each method takes its own connection from DBConn inside
 * try-with-resources, and rows are mapped by column position.
 */
package oblevio.dao;

import oblevio.entity.Noticia;
import oblevio.util.DBConn;
import oblevio.util.Lista;
import oblevio.util.MetodosUtiles;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class NoticiaDAO {
	/**
	 * Page size for the home list, read by consultarActividadesPagHome.
	 */
	public static final int CANTIDAD_REGISTROS_X_PAGINA_HOME = 3;
	
	/**
	 * Shared by the count and page methods to turn the incoming date strings into the form bound
	 * to datnotfecha.
	 */
	MetodosUtiles utilitarios = new MetodosUtiles();
	
	public Lista obtenerActividades()
			throws Exception
	{
		Noticia objEntidad = null;	
		Lista objLista = new Lista();
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
			if (conn!=null){
				Statement stm=conn.createStatement();
				sql="SELECT * FROM econoticias where intestcodigo=1 order by datnotfecha desc";
				ResultSet rst=stm.executeQuery(sql);									
				while(rst.next()){
					objEntidad = new Noticia();
					// Columns are read by position 1 to 16. The same mapping is repeated in
					// obtenerNoticiaCoverFlow, obtenerNoticiaPK and consultarActividadesPagHome,
					// and all four must change if the column order of econoticias changes.
					objEntidad.setDatnotFecha(rst.getString(1));
					objEntidad.setVchnotTitulo(rst.getString(2));
					objEntidad.setVchnotResumen(rst.getString(3));
					objEntidad.setNtxnotContenido(rst.getString(4));
					objEntidad.setNtxnotContenido2(rst.getString(5));
					objEntidad.setVchnotFoto(rst.getString(6));
					objEntidad.setVchnotFoto2(rst.getString(7));
					objEntidad.setVchnotFoto3(rst.getString(8));
					objEntidad.setVchnotdetalleFoto(rst.getString(9));
					objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
					objEntidad.setVchnotEnlaceVideo(rst.getString(11));
					objEntidad.setIntuseCodigo(rst.getInt(12));
					objEntidad.setDatuseFecha(rst.getString(13));
					objEntidad.setIntestCodigo(rst.getInt(14));
					objEntidad.setIntnotCodigo(rst.getInt(15));
					objEntidad.setVchnotFuente(rst.getString(16));
					objLista.setElemento(objEntidad);
				}
				
				
				rst.close();
				stm.close();
				conn.close();
			}
		}
			return objLista;
	}
	
	
	
	
	/**
	 * Counts the rows that consultarActividadesPagHome would page through for the same arguments,
	 * so together they give the number of pages: 7 matches at 3 per page fill pages 0, 1 and 2,
	 * with the last holding one row. Exceptions from the connection or the query reach the caller.
	 */
	public int obtenerCantidadActividades(String titulo, String fechaIni,String fechaFin)
		throws Exception
	{
		String titulo2=new String();
		String fechaIni2=new String();
		String fechaFin2=new String();
		String sql2=new String();
		
		// null, empty or the text "null" count as no filter
		if (titulo!=null)
		{
			if(!titulo.isEmpty())
				{
						// The check uses equalsIgnoreCase, so "NULL" or "Null" also clear the
						// filter.
						if (!titulo.equalsIgnoreCase("null"))
							{
								titulo2=titulo;
							}else
							{
								titulo2="";
							}
				}else
						{
							titulo2="";
						}
			}else
			{
				titulo2="";
			}
		
				if (fechaIni!=null)
				{
					if(!fechaIni.isEmpty())
						{
								if (!fechaIni.equalsIgnoreCase("null"))
									{
										fechaIni2=fechaIni;
									}else
									{
										fechaIni2="";
									}
						}else
								{
									fechaIni2="";
								}
					}else
					{
						fechaIni2="";
					}
				
				if (fechaFin!=null)
				{
					if(!fechaFin.isEmpty())
						{
								if (!fechaFin.equalsIgnoreCase("null"))
									{
										fechaFin2=fechaFin;
									}else
									{
										fechaFin2="";
									}
						}else
								{
									fechaFin2="";
								}
					}else
					{
						fechaFin2="";
					}
		
		
				String paramFechaIni=null;
				String paramFechaFin=null;
				// A start date alone gives an equality match, and a start with an end gives an
				// inclusive between. An end date alone, or no dates, adds no date condition, so in
				// that case the end date is ignored.
				if((!fechaIni2.equals("") )&& (fechaFin2.equals("")))
					{
						sql2="and datnotfecha = ?";
						// fechaIni equals fechaIni2 in this branch, because reaching it requires
						// fechaIni to be non-empty and not the text "null".
						paramFechaIni=utilitarios.formatearFecha3(fechaIni);
					}
					else
					{
						if((!fechaIni2.equals("") )&& (!fechaFin2.equals("")))
						{
							sql2=   " and datnotfecha between ? and ?";
							paramFechaIni=utilitarios.formatearFecha3(fechaIni2);
							paramFechaFin=utilitarios.formatearFecha3(fechaFin2);
						}else
						{
							sql2="";
						}
					}
				
		
		int cantidad=0;
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
			if (conn!=null){
				// sql2 follows the title placeholder, so parameter 1 is always the title and any
				// dates take 2 and 3.
				sql="SELECT count(*) as rows FROM econoticias where intestcodigo=1 and vchnottitulo ilike ? " +sql2;
				PreparedStatement stm=conn.prepareStatement(sql);
				// Wrapping the text in % lets it match anywhere in the title, without regard to
				// case through ilike. "agua" becomes "%agua%", an empty filter becomes "%%" and
				// matches every non-null title, and any % or _ the user types acts as a wildcard.
				stm.setString(1, "%"+titulo2+"%");
				int indice=2;
				if (paramFechaIni!=null) {
					// Types.OTHER sends the formatted string without a fixed SQL type, which
					// leaves the database to interpret it for the comparison with datnotfecha.
					stm.setObject(indice++, paramFechaIni, Types.OTHER);
				}
				if (paramFechaFin!=null) {
					stm.setObject(indice++, paramFechaFin, Types.OTHER);
				}
				ResultSet rst=stm.executeQuery();
				// count(*) yields one row, read through its alias rows; cantidad stays 0 only when
				// the connection is null.
				if (rst.next()) {
					cantidad = rst.getInt("rows");
				}
				rst.close();
				stm.close();
				conn.close();
			}
		}
			return cantidad;
	}
	
	
	public Lista obtenerNoticiaCoverFlow()
			throws Exception
	{
		Noticia objEntidad = null;	
		Lista objLista = new Lista();
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
			if (conn!=null){
				Statement stm=conn.createStatement();
				// Limited to the six newest rows by datnotfecha, starting at the first.
				sql="SELECT * FROM econoticias where intestcodigo=1 order by datnotfecha desc limit 6 offset 0";
				ResultSet rst=stm.executeQuery(sql);									
				while(rst.next()){
					objEntidad = new Noticia();
					objEntidad.setDatnotFecha(rst.getString(1));
					objEntidad.setVchnotTitulo(rst.getString(2));
					objEntidad.setVchnotResumen(rst.getString(3));
					objEntidad.setNtxnotContenido(rst.getString(4));
					objEntidad.setNtxnotContenido2(rst.getString(5));
					objEntidad.setVchnotFoto(rst.getString(6));
					objEntidad.setVchnotFoto2(rst.getString(7));
					objEntidad.setVchnotFoto3(rst.getString(8));
					objEntidad.setVchnotdetalleFoto(rst.getString(9));
					objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
					objEntidad.setVchnotEnlaceVideo(rst.getString(11));
					objEntidad.setIntuseCodigo(rst.getInt(12));
					objEntidad.setDatuseFecha(rst.getString(13));
					objEntidad.setIntestCodigo(rst.getInt(14));
					objEntidad.setIntnotCodigo(rst.getInt(15));
					objEntidad.setVchnotFuente(rst.getString(16));
					objLista.setElemento(objEntidad);
				}
				rst.close();
				stm.close();
				conn.close();
			}
		}
			return objLista;
	}
	
	public Noticia obtenerNoticiaPK(int codigo)
			throws Exception
	{
		Noticia objEntidad = null;	
		
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
		Statement stm=conn.createStatement();	
		// The int is concatenated inside quotes and compared as a quoted literal; columns are then
		// mapped by the same positions as in obtenerActividades.
		sql="SELECT * FROM econoticias WHERE intnotCodigo='" +codigo+"'";
		ResultSet rst=stm.executeQuery(sql);									
		
		// With several matches the last row read wins; with none the method returns null.
		while(rst.next()){
			objEntidad = new Noticia();
			objEntidad.setDatnotFecha(rst.getString(1));
			objEntidad.setVchnotTitulo(rst.getString(2));
			objEntidad.setVchnotResumen(rst.getString(3));
			objEntidad.setNtxnotContenido(rst.getString(4));
			objEntidad.setNtxnotContenido2(rst.getString(5));
			objEntidad.setVchnotFoto(rst.getString(6));
			objEntidad.setVchnotFoto2(rst.getString(7));
			objEntidad.setVchnotFoto3(rst.getString(8));
			objEntidad.setVchnotdetalleFoto(rst.getString(9));
			objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
			objEntidad.setVchnotEnlaceVideo(rst.getString(11));
			objEntidad.setIntuseCodigo(rst.getInt(12));
			objEntidad.setDatuseFecha(rst.getString(13));
			objEntidad.setIntestCodigo(rst.getInt(14));
			objEntidad.setIntnotCodigo(rst.getInt(15));
			objEntidad.setVchnotFuente(rst.getString(16));
		}
		rst.close();
		stm.close();
		conn.close();
		}
			
		return objEntidad;
	}
	
	/**
	 * Returns one zero-based page of up to CANTIDAD_REGISTROS_X_PAGINA_HOME news rows, newest
	 * first, filtered exactly as obtenerCantidadActividades counts them. A SQLException is printed
	 * and rethrown as a RuntimeException, so the method declares no checked exceptions.
	 */
	public Lista consultarActividadesPagHome(String titulo,int pagina,String fechaIni,String fechaFin) {
        String titulo2=new String();
		String fechaIni2=new String();
		String fechaFin2=new String();
		String sql2=new String();
        
				// null, empty or the text "null" count as no filter
				if (titulo!=null)
				{
					if(!titulo.isEmpty())
						{
								if (!titulo.equalsIgnoreCase("null"))
									{
										titulo2=titulo;
									}else
									{
										titulo2="";
									}
						}else
								{
									titulo2="";
								}
					}else
					{
						titulo2="";
					}
				
				if (fechaIni!=null)
				{
					if(!fechaIni.isEmpty())
						{
								if (!fechaIni.equalsIgnoreCase("null"))
									{
										fechaIni2=fechaIni;
									}else
									{
										fechaIni2="";
									}
						}else
								{
									fechaIni2="";
								}
					}else
					{
						fechaIni2="";
					}
				
				if (fechaFin!=null)
				{
					if(!fechaFin.isEmpty())
						{
								if (!fechaFin.equalsIgnoreCase("null"))
									{
										fechaFin2=fechaFin;
									}else
									{
										fechaFin2="";
									}
						}else
								{
									fechaFin2="";
								}
					}else
					{
						fechaFin2="";
					}
				
				String paramFechaIni=null;
				String paramFechaFin=null;
				if((!fechaIni2.equals("") )&& (fechaFin2.equals("")))
				{
					sql2="and datnotfecha = ?";
					paramFechaIni=utilitarios.formatearFecha3(fechaIni);
				}
				else
				{
					if((!fechaIni2.equals("") )&& (!fechaFin2.equals("")))
					{
						sql2=   " and datnotfecha between ? and ?";
						paramFechaIni=utilitarios.formatearFecha3(fechaIni2);
						paramFechaFin=utilitarios.formatearFecha3(fechaFin2);
					}else
					{
						sql2="";
					}
				}

	
         
	    // cantidad is the page size and inicio is the number of rows skipped before the page:
	    // pagina 2 gives inicio 6, which selects rows 7 to 9 of the ordered result.
	    int cantidad = CANTIDAD_REGISTROS_X_PAGINA_HOME;
	    int inicio = pagina * cantidad;
	    	    
        Lista listaActividades = new Lista();
		Noticia objEntidad = null;
		
	    String query;
	    // The LIMIT and OFFSET placeholders come last, after the title and any date placeholders.
	    query = "SELECT * FROM econoticias where intestcodigo=1 and vchnottitulo ilike ? " + sql2+" order by datnotfecha desc limit ? offset ?";
	    try (Connection conn = DBConn.getConnection()) {
	        
	        PreparedStatement pstm = conn.prepareStatement(query);
	        pstm.setString(1, "%"+titulo2+"%");
	        int indice = 2;
	        if (paramFechaIni != null) {
	            pstm.setObject(indice++, paramFechaIni, Types.OTHER);
	        }
	        if (paramFechaFin != null) {
	            pstm.setObject(indice++, paramFechaFin, Types.OTHER);
	        }
	        // indice places limit and offset after whatever dates were bound: with both dates they
	        // are 4 and 5, with one date 3 and 4, and with none 2 and 3.
	        pstm.setInt(indice++, cantidad);
	        pstm.setInt(indice, inicio);
	        ResultSet rst = pstm.executeQuery();
	        
	        while (rst.next()) {
	        	objEntidad = new Noticia();
	        	objEntidad.setDatnotFecha(rst.getString(1));
				objEntidad.setVchnotTitulo(rst.getString(2));
				objEntidad.setVchnotResumen(rst.getString(3));
				objEntidad.setNtxnotContenido(rst.getString(4));
				objEntidad.setNtxnotContenido2(rst.getString(5));
				objEntidad.setVchnotFoto(rst.getString(6));
				objEntidad.setVchnotFoto2(rst.getString(7));
				objEntidad.setVchnotFoto3(rst.getString(8));
				objEntidad.setVchnotdetalleFoto(rst.getString(9));
				objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
				objEntidad.setVchnotEnlaceVideo(rst.getString(11));
				objEntidad.setIntuseCodigo(rst.getInt(12));
				objEntidad.setDatuseFecha(rst.getString(13));
				objEntidad.setIntestCodigo(rst.getInt(14));
				objEntidad.setIntnotCodigo(rst.getInt(15));
				objEntidad.setVchnotFuente(rst.getString(16));
	        	
				listaActividades.setElemento(objEntidad);
	        }
	        rst.close();
	        pstm.close();
	        conn.close();
	    } catch (SQLException ex) {
	        ex.printStackTrace();
	        throw new RuntimeException(ex);
	    }
	   
	    return listaActividades;
	}

}
