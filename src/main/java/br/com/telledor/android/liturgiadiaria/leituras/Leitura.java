/*
 * Serializable pair of a Citacao reference and a text string; both start null and their setters
 * accept null, so callers must check either getter.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import java.io.Serializable;

public final class Leitura implements Serializable {
    private Citacao Citacao;
    private String Texto;

    public final Citacao getCitacao() {
        return this.Citacao;
    }

    public final String getTexto() {
        return this.Texto;
    }

    public final void setCitacao(Citacao citacao) {
        this.Citacao = citacao;
    }

    public final void setTexto(String str) {
        this.Texto = str;
    }
}
