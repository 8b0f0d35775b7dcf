/*
 * Holds one video-gallery row as plain mutable state: one int code, several text fields, a user
 * code with its own date text, and one more int code. Each getter returns its field as stored and
 * each setter overwrites it without checks, so nulls, empty strings and any int value pass
 * straight through.
 */
package oblevio.entity;

import oblevio.util.Bean;

public class Galeriavideos  extends Bean {
	private int intgalevideocodigo;
	private String vchgalevideofoto;
	private String vchgalevideotitulo;
	private String vchgalevideodescripcion;
	/**
	 * The minutes value is a String, so nothing here parses or validates it; whatever text is set
	 * comes back unchanged.
	 */
	private String vchrgalevideominutos;
	private String vchrgalevideoruta;
	/**
	 * Dates are kept as text in both date fields, so their format depends only on whoever calls
	 * the setters.
	 */
	private String datgalevideofecha;
	private int intusucodigo;
	private String  datusefecha; 
	private int intestcodigo;
	/**
	 * Runs Bean's no-arg constructor; all three ints start at 0 and every String starts at null
	 * until a setter is called.
	 */
	public Galeriavideos() {
		super();
	}
	public int getIntgalevideocodigo() {
		return intgalevideocodigo;
	}
	
	public void setIntgalevideocodigo(int intgalevideocodigo) {
		this.intgalevideocodigo = intgalevideocodigo;
	}
	public String getVchgalevideofoto() {
		return vchgalevideofoto;
	}
	public void setVchgalevideofoto(String vchgalevideofoto) {
		this.vchgalevideofoto = vchgalevideofoto;
	}
	public String getVchgalevideotitulo() {
		return vchgalevideotitulo;
	}
	public void setVchgalevideotitulo(String vchgalevideotitulo) {
		this.vchgalevideotitulo = vchgalevideotitulo;
	}
	public String getVchgalevideodescripcion() {
		return vchgalevideodescripcion;
	}
	public void setVchgalevideodescripcion(String vchgalevideodescripcion) {
		this.vchgalevideodescripcion = vchgalevideodescripcion;
	}
	public String getVchrgalevideominutos() {
		return vchrgalevideominutos;
	}
	public void setVchrgalevideominutos(String vchrgalevideominutos) {
		this.vchrgalevideominutos = vchrgalevideominutos;
	}
	public String getVchrgalevideoruta() {
		return vchrgalevideoruta;
	}
	public void setVchrgalevideoruta(String vchrgalevideoruta) {
		this.vchrgalevideoruta = vchrgalevideoruta;
	}
	public String getDatgalevideofecha() {
		return datgalevideofecha;
	}
	public void setDatgalevideofecha(String datgalevideofecha) {
		this.datgalevideofecha = datgalevideofecha;
	}
	public int getIntusucodigo() {
		return intusucodigo;
	}
	public void setIntusucodigo(int intusucodigo) {
		this.intusucodigo = intusucodigo;
	}
	public String getDatusefecha() {
		return datusefecha;
	}
	public void setDatusefecha(String datusefecha) {
		this.datusefecha = datusefecha;
	}
	public int getIntestcodigo() {
		return intestcodigo;
	}
	public void setIntestcodigo(int intestcodigo) {
		this.intestcodigo = intestcodigo;
	}
	
}
