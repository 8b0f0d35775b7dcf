/*
 * Loads entries from ecogaleriavideos into Galeriavideos objects. One method returns every row
 * with intestcodigo = 1 ordered by datusefecha, and the other returns a single row chosen by
 * intgalevideocodigo. Each method takes its own connection from DBConn inside try-with-resources,
 * so the connection is closed even when a query throws, and the exception then goes on to the
 * caller.
 */
package oblevio.dao;

import oblevio.entity.Galeriavideos;
import oblevio.util.DBConn;
import oblevio.util.Lista;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class GaleriavideosDAO {
	
	public Lista obtenerGaleriavideos()
			throws Exception
	{
		Galeriavideos objEntidad = null;	
		Lista objLista = new Lista();
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
			// A null connection skips the query and returns an empty list.
			if (conn!=null){
				Statement stm=conn.createStatement();
				sql="select * from ecogaleriavideos where intestcodigo=1 order by datusefecha";
				ResultSet rst=stm.executeQuery(sql);									
				while(rst.next()){
					objEntidad = new Galeriavideos();
					// Columns are read by position 1 to 10, so this mapping follows the table's
					// column order and must change if that order does.
					objEntidad.setIntgalevideocodigo(rst.getInt(1));
					objEntidad.setVchgalevideofoto(rst.getString(2));
					objEntidad.setVchgalevideotitulo(rst.getString(3));
					objEntidad.setVchgalevideodescripcion(rst.getString(4));
					objEntidad.setVchrgalevideominutos(rst.getString(5));
					objEntidad.setVchrgalevideoruta(rst.getString(6));
					objEntidad.setDatgalevideofecha(rst.getString(7));
					objEntidad.setIntusucodigo(rst.getInt(8));
					objEntidad.setDatusefecha(rst.getString(9));
					objEntidad.setIntestcodigo(rst.getInt(10));
					objLista.setElemento(objEntidad);
				}
				rst.close();
				stm.close();
				conn.close();
			}
		}
			return objLista;
	}
	
	public Galeriavideos obtenerGaleriavideosPK(int codigo)
			throws Exception
	{
		Galeriavideos objEntidad = null;	
		
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
		Statement stm=conn.createStatement();	
		// The int is concatenated inside quotes, so the database compares the column with a quoted
		// literal such as '5'.
		sql="SELECT * FROM ecogaleriavideos WHERE intgalevideocodigo='" +codigo+"'";
		ResultSet rst=stm.executeQuery(sql);									
		
		// If several rows match, the last one read wins; with no match the method returns null.
		while(rst.next()){
			objEntidad = new Galeriavideos();
			objEntidad.setIntgalevideocodigo(rst.getInt(1));
			objEntidad.setVchgalevideofoto(rst.getString(2));
			objEntidad.setVchgalevideotitulo(rst.getString(3));
			objEntidad.setVchgalevideodescripcion(rst.getString(4));
			objEntidad.setVchrgalevideominutos(rst.getString(5));
			objEntidad.setVchrgalevideoruta(rst.getString(6));
			objEntidad.setDatgalevideofecha(rst.getString(7));
			objEntidad.setIntusucodigo(rst.getInt(8));
			objEntidad.setDatusefecha(rst.getString(9));
			objEntidad.setIntestcodigo(rst.getInt(10));
		}
		rst.close();
		stm.close();
		conn.close();
		}
			
		return objEntidad;
	}

}
