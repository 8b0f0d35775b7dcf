/*
 * Reads ecopopup rows into Popup objects: either the three newest by datpopfecha with intestcodigo
 * = 1 for a list, or one row chosen by intpopcodigo for a detail view. Each method takes its own
 * connection from DBConn inside try-with-resources and maps columns by name, so the table's column
 * order does not matter here.
 */
package oblevio.dao;

import oblevio.entity.Popup;
import oblevio.util.DBConn;
import oblevio.util.Lista;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class PopupDAO {
	
	Connection base;
	ResultSet resultado;
	PreparedStatement comando;
	
	public Lista obtenerPopup()
			throws Exception
	{
		Popup objEntidad = null;	
		Lista objLista = new Lista();
		String sql="";
		try (Connection conn=DBConn.getConnection()) {
			if (conn!=null){
				Statement stm=conn.createStatement();
				// Same selection as ecopopupDAO.consultarListObjEcopopupBean, mapped into Popup
				// instead of ecopopupBean.
				sql="SELECT * FROM ecopopup where intestcodigo=1 order by datpopfecha desc limit 3" ;
				ResultSet rst=stm.executeQuery(sql);									
				while(rst.next()){
					objEntidad = new Popup();
					objEntidad.setIntpopCodigo(rst.getInt("intpopcodigo"));
					objEntidad.setDatpopFecha(rst.getString("datpopfecha"));
					objEntidad.setVchpopFoto(rst.getString("vchpopfoto"));
					objEntidad.setVchpopEnlace(rst.getString("vchpopenlace"));
					objEntidad.setDatuseFecha(rst.getString("datusefecha"));
					// The column is intusucodigo while the setter is named IntuseCodigo.
					objEntidad.setIntuseCodigo(rst.getInt("intusucodigo"));
					objEntidad.setIntestCodigo(rst.getInt("intestcodigo"));
					objEntidad.setInturlCodigo(rst.getInt("inturlcodigo"));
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
	 * Returns an empty Popup, not null, when the id has no row or no connection exists; a
	 * non-numeric id throws NumberFormatException after closing the connection.
	 */
	public Popup detalleAnuncio(String idAnuncio) throws Exception
	{
		Popup objPopup = new Popup();
		
		String sql = "SELECT * FROM ecopopup where intpopcodigo= ?";
		
		try (Connection conn = DBConn.getConnection()) {
		if(conn != null)
		{
			PreparedStatement pstm = conn.prepareStatement(sql);
			// The id is parsed before the query runs, and binding it as an int keeps the text out
			// of the SQL.
			pstm.setInt(1, Integer.parseInt(idAnuncio));
			
			ResultSet rst = pstm.executeQuery();
			
			// Only the first row is mapped. The lookup does not filter on intestcodigo, so a row
			// is returned whatever its intestcodigo value.
			if(rst.next())
			{
				objPopup.setIntpopCodigo(rst.getInt("intpopcodigo"));
				objPopup.setDatpopFecha(rst.getString("datpopfecha"));
				objPopup.setVchpopFoto(rst.getString("vchpopfoto"));   
				objPopup.setVchpopEnlace(rst.getString("vchpopenlace"));
				objPopup.setIntestCodigo(rst.getInt("intestcodigo"));
				objPopup.setIntuseCodigo(rst.getInt("intusucodigo"));
				objPopup.setDatuseFecha(rst.getString("datusefecha"));
				objPopup.setInturlCodigo(rst.getInt("inturlcodigo"));
			}
			
			rst.close();
			pstm.close();
			conn.close();
			
		}
		}
		return objPopup;
	}

}
