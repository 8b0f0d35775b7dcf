/*
 * Loads up to three ecopopup rows with intestcodigo = 1, newest datpopfecha first, into
 * ecopopupBean objects mapped by column name. The connection, statement and result set live in
 * instance fields, so two calls running at once on one instance would overwrite each other's
 * handles. Any failure inside the try is printed and swallowed, and the caller gets the list built
 * so far, which may be empty.
 */
package dao;

import bean.ecopopupBean;

import oblevio.util.DBConn;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

public class ecopopupDAO {
	
	Connection base;
	Statement operacion;
	ResultSet resultado;
	PreparedStatement comando;
	
	DBConn objConexion = new DBConn();
	
	/**
	 * Returns a raw ArrayList whose elements are ecopopupBean, so callers must cast when reading
	 * them.
	 */
	public ArrayList consultarListObjEcopopupBean(){
		ArrayList listObjEcopopupBean = new ArrayList();
		ecopopupBean objEcopopupBean = null;
		// Runs outside the try, so an exception thrown while connecting reaches the caller instead
		// of being printed.
		base = objConexion.conectarse();
		String query;
		
		query = "SELECT * FROM ecopopup where intestcodigo=1 order by datpopfecha desc limit 3";
		try{
			comando = base.prepareStatement(query);
			resultado = comando.executeQuery();
			
			while(resultado.next()){
				objEcopopupBean = new ecopopupBean();
				objEcopopupBean.setIntpopcodigo(resultado.getInt("intpopcodigo"));
				objEcopopupBean.setDatpopfecha(resultado.getString("datpopfecha"));
				objEcopopupBean.setVchpopfoto(resultado.getString("vchpopfoto"));
				objEcopopupBean.setVchpopenlace(resultado.getString("vchpopenlace"));
				objEcopopupBean.setDatusefecha(resultado.getString("datusefecha"));
				objEcopopupBean.setIntusucodigo(resultado.getInt("intusucodigo"));
				objEcopopupBean.setIntestcodigo(resultado.getInt("intestcodigo"));
				objEcopopupBean.setInturlcodigo(resultado.getInt("inturlcodigo"));
				
				listObjEcopopupBean.add(objEcopopupBean);
			}
			resultado.close();
			comando.close();
			base.close();
		}catch(Exception e){
			System.out.println("Error: " + e);
		}finally{
			// When an exception skips the closes above, closing the connection releases its statement too.
			try{ base.close(); }catch(Exception e){}
		}
		
		return listObjEcopopupBean;
	}
	
}
