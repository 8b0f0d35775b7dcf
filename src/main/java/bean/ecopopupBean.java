/*
 * Carries one ecopopup row as plain fields with a getter and setter each. ecopopupDAO fills one
 * instance per row it reads and matches each field to the column of the same name. Date columns
 * are kept as the strings the driver returns, without parsing, and the int fields read 0 until
 * they are set.
 */
package bean;

public class ecopopupBean {
    private int intpopcodigo;
	private String datpopfecha;
	private String vchpopfoto;
	private String vchpopenlace;
	private String datusefecha;
	/**
	 * Filled from the intusucodigo column, which PopupDAO stores in Popup under the setter name
	 * IntuseCodigo.
	 */
	private int intusucodigo;
	private int intestcodigo;
	private int inturlcodigo;

	public int getIntpopcodigo() {
		return intpopcodigo;
	}
	public void setIntpopcodigo(int intpopcodigo) {
		this.intpopcodigo = intpopcodigo;
	}
	public String getDatpopfecha() {
		return datpopfecha;
	}
	public void setDatpopfecha(String datpopfecha) {
		this.datpopfecha = datpopfecha;
	}
	public String getVchpopfoto() {
		return vchpopfoto;
	}
	public void setVchpopfoto(String vchpopfoto) {
		this.vchpopfoto = vchpopfoto;
	}
	public String getVchpopenlace() {
		return vchpopenlace;
	}
	public void setVchpopenlace(String vchpopenlace) {
		this.vchpopenlace = vchpopenlace;
	}
	public String getDatusefecha() {
		return datusefecha;
	}
	public void setDatusefecha(String datusefecha) {
		this.datusefecha = datusefecha;
	}
	public int getIntusucodigo() {
		return intusucodigo;
	}
	public void setIntusucodigo(int intusucodigo) {
		this.intusucodigo = intusucodigo;
	}
	public int getIntestcodigo() {
		return intestcodigo;
	}
	public void setIntestcodigo(int intestcodigo) {
		this.intestcodigo = intestcodigo;
	}
	public int getInturlcodigo() {
		return inturlcodigo;
	}
	public void setInturlcodigo(int inturlcodigo) {
		this.inturlcodigo = inturlcodigo;
	}

}
