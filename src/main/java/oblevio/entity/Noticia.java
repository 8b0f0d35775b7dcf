/*
 * Carries one news row as mutable fields read and written through paired getters and setters, for
 * example the report and recommendation code that look items up by a numeric code. No setter
 * checks its input, so null or empty text and any int are stored as given. The body text is split
 * across two String fields, and up to three picture values plus a picture detail, a gallery link
 * and a video link are held separately. A caller that needs the whole body must read both content
 * fields.
 */
package oblevio.entity;

import oblevio.util.Bean;

public class Noticia extends Bean {
    private String datnotFecha;
    private String vchnotTitulo;
    private String vchnotFuente;
    private String vchnotResumen;
    /**
     * The first of two body fields; the second, ntxnotContenido2, is independent and is not joined
     * to this one anywhere in the class.
     */
    private String ntxnotContenido;
    private String ntxnotContenido2;
    private String vchnotFoto;
    private String vchnotFoto2;
    private String vchnotFoto3;
    private String vchnotdetalleFoto;
    /**
     * Link fields are stored as raw text; no URL form is checked.
     */
    private String vchnotEnlaceGaleriaFotos;
    private String vchnotEnlaceVideo;
    private int intuseCodigo;
    private String datuseFecha;
    private int intestCodigo;   
    /**
     * Declared last but exposed first below; as an int it reads 0 until set, so an unset code
     * cannot be told apart from a real 0.
     */
    private int intnotCodigo;
       
    
   /**
    * Leaves every String null and every int 0; callers fill the object through the setters.
    */
   public Noticia() {
       super();
   }

    public int getIntnotCodigo() {
        return intnotCodigo;
    }

    public void setIntnotCodigo(int intnotCodigo) {
        this.intnotCodigo = intnotCodigo;
    }

    public String getDatnotFecha() {
        return datnotFecha;
    }

    public void setDatnotFecha(String datnotFecha) {
        this.datnotFecha = datnotFecha;
    }

    public String getVchnotTitulo() {
        return vchnotTitulo;
    }

    public void setVchnotTitulo(String vchnotTitulo) {
        this.vchnotTitulo = vchnotTitulo;
    }

    public String getVchnotResumen() {
        return vchnotResumen;
    }

    public void setVchnotResumen(String vchnotResumen) {
        this.vchnotResumen = vchnotResumen;
    }

    public String getNtxnotContenido() {
        return ntxnotContenido;
    }

    public void setNtxnotContenido(String ntxnotContenido) {
        this.ntxnotContenido = ntxnotContenido;
    }

    public String getNtxnotContenido2() {
        return ntxnotContenido2;
    }

    public void setNtxnotContenido2(String ntxnotContenido2) {
        this.ntxnotContenido2 = ntxnotContenido2;
    }

    public String getVchnotFoto() {
        return vchnotFoto;
    }

    public void setVchnotFoto(String vchnotFoto) {
        this.vchnotFoto = vchnotFoto;
    }

    public String getVchnotFoto2() {
        return vchnotFoto2;
    }

    public void setVchnotFoto2(String vchnotFoto2) {
        this.vchnotFoto2 = vchnotFoto2;
    }

    public String getVchnotFoto3() {
        return vchnotFoto3;
    }

    public void setVchnotFoto3(String vchnotFoto3) {
        this.vchnotFoto3 = vchnotFoto3;
    }

    public String getVchnotdetalleFoto() {
        return vchnotdetalleFoto;
    }

    public void setVchnotdetalleFoto(String vchnotdetalleFoto) {
        this.vchnotdetalleFoto = vchnotdetalleFoto;
    }

    public String getVchnotEnlaceGaleriaFotos() {
        return vchnotEnlaceGaleriaFotos;
    }

    public void setVchnotEnlaceGaleriaFotos(String vchnotEnlaceGaleriaFotos) {
        this.vchnotEnlaceGaleriaFotos = vchnotEnlaceGaleriaFotos;
    }

    public String getVchnotEnlaceVideo() {
        return vchnotEnlaceVideo;
    }

    public void setVchnotEnlaceVideo(String vchnotEnlaceVideo) {
        this.vchnotEnlaceVideo = vchnotEnlaceVideo;
    }

    /**
     * The user code and its date travel together but are set separately, so one can be filled
     * while the other stays at its default.
     */
    public int getIntuseCodigo() {
        return intuseCodigo;
    }

    public void setIntuseCodigo(int intuseCodigo) {
        this.intuseCodigo = intuseCodigo;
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

    public String getVchnotFuente() {
        return vchnotFuente;
    }

    public void setVchnotFuente(String vchnotFuente) {
        this.vchnotFuente = vchnotFuente;
    }
}
