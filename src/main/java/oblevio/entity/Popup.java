/*
 * Holds one popup row: its int code, date text, picture and link text, a user code with date text,
 * and two further int codes. It can be built empty and filled through setters, or built fully in
 * one call. Every accessor passes values through unchanged, with no range or null checks.
 */
package oblevio.entity;

import oblevio.util.Bean;

public class Popup extends Bean{
 
    private int intpopCodigo;
    private String datpopFecha;
    private String vchpopFoto;                              
    private String vchpopEnlace;
    private int intuseCodigo;
    private String datuseFecha;
    private int intestCodigo; 
    private int inturlCodigo; 

    /**
     * Leaves all fields at default: Strings null, ints 0. It still runs Bean's no-arg constructor
     * implicitly.
     */
    public Popup() {
    }

    /**
     * Arguments are taken strictly by position: four ints and four Strings are interleaved.
     * Swapping two of the same type, such as intuseCodigo and intestCodigo, still compiles and
     * silently stores the values in the wrong fields.
     */
    public Popup(int intpopCodigo, String datpopFecha, String vchpopFoto, String vchpopEnlace, int intuseCodigo, String datuseFecha, int intestCodigo, int inturlCodigo) {
        this.intpopCodigo = intpopCodigo;
        this.datpopFecha = datpopFecha;
        this.vchpopFoto = vchpopFoto;
        this.vchpopEnlace = vchpopEnlace;
        this.intuseCodigo = intuseCodigo;
        this.datuseFecha = datuseFecha;
        this.intestCodigo = intestCodigo;
        this.inturlCodigo = inturlCodigo;
    }

    

    public String getDatpopFecha() {
        return datpopFecha;
    }

    public void setDatpopFecha(String datpopFecha) {
        this.datpopFecha = datpopFecha;
    }

    public String getDatuseFecha() {
        return datuseFecha;
    }

    public void setDatuseFecha(String datuseFecha) {
        this.datuseFecha = datuseFecha;
    }

    public int getIntestCodigo() {
        return intestCodigo;
    }

    public void setIntestCodigo(int intestCodigo) {
        this.intestCodigo = intestCodigo;
    }

    public int getIntpopCodigo() {
        return intpopCodigo;
    }

    public void setIntpopCodigo(int intpopCodigo) {
        this.intpopCodigo = intpopCodigo;
    }

    public int getIntuseCodigo() {
        return intuseCodigo;
    }

    public void setIntuseCodigo(int intuseCodigo) {
        this.intuseCodigo = intuseCodigo;
    }

    public String getVchpopEnlace() {
        return vchpopEnlace;
    }

    public void setVchpopEnlace(String vchpopEnlace) {
        this.vchpopEnlace = vchpopEnlace;
    }

    public String getVchpopFoto() {
        return vchpopFoto;
    }

    public void setVchpopFoto(String vchpopFoto) {
        this.vchpopFoto = vchpopFoto;
    }

    /**
     * This getter and its setter sit apart from the rest; the value is set only by the full
     * constructor or by setInturlCodigo.
     */
    public int getInturlCodigo() {
        return inturlCodigo;
    }

    public void setInturlCodigo(int inturlCodigo) {
        this.inturlCodigo = inturlCodigo;
    }
    
   
}
