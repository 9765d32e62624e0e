/*
 * Serializable holder of one text string, which stays null until setTexto is called.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import java.io.Serializable;

public final class Citacao implements Serializable {
    private String Texto;

    public final String getTexto() {
        return this.Texto;
    }

    public final void setTexto(String str) {
        this.Texto = str;
    }
}
