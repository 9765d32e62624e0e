/*
 * Serializable record of a Citacao and two strings, Estrofes and Refrao. All three start null and
 * their setters accept null. Missa refers to one Salmo alongside its Leitura fields.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import java.io.Serializable;

public final class Salmo implements Serializable {
    private Citacao Citacao;
    private String Estrofes;
    private String Refrao;

    public final Citacao getCitacao() {
        return this.Citacao;
    }

    public final String getEstrofes() {
        return this.Estrofes;
    }

    public final String getRefrao() {
        return this.Refrao;
    }

    public final void setCitacao(Citacao citacao) {
        this.Citacao = citacao;
    }

    public final void setEstrofes(String str) {
        this.Estrofes = str;
    }

    public final void setRefrao(String str) {
        this.Refrao = str;
    }
}
