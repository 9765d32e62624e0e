/*
 * Serializable record holding four Leitura slots (Evangelho, ILeitura, IILeitura, Reflexao), one
 * Salmo and an OracaoDoDia string. Every field starts null and every setter accepts null, so any
 * part may be absent and readers must check each getter. Dia keeps these objects in its Missas
 * array. Serializing a Dia walks into each Missa and then its Leitura, Salmo and Citacao objects,
 * all of which implement Serializable.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import java.io.Serializable;

public final class Missa implements Serializable {
    private Leitura Evangelho;
    private Leitura IILeitura;
    private Leitura ILeitura;
    private String OracaoDoDia;
    private Leitura Reflexao;
    private Salmo Salmo;

    public final Leitura getEvangelho() {
        return this.Evangelho;
    }

    public final Leitura getIILeitura() {
        return this.IILeitura;
    }

    public final Leitura getILeitura() {
        return this.ILeitura;
    }

    public final String getOracaoDoDia() {
        return this.OracaoDoDia;
    }

    public final Leitura getReflexao() {
        return this.Reflexao;
    }

    public final Salmo getSalmo() {
        return this.Salmo;
    }

    public final void setEvangelho(Leitura leitura) {
        this.Evangelho = leitura;
    }

    public final void setIILeitura(Leitura leitura) {
        this.IILeitura = leitura;
    }

    public final void setILeitura(Leitura leitura) {
        this.ILeitura = leitura;
    }

    public final void setOracaoDoDia(String str) {
        this.OracaoDoDia = str;
    }

    public final void setReflexao(Leitura leitura) {
        this.Reflexao = leitura;
    }

    public final void setSalmo(Salmo salmo) {
        this.Salmo = salmo;
    }
}
