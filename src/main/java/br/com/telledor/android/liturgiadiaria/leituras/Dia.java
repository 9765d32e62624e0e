/*
 * Serializable day record holding a date, three free-form strings and an array of Missa objects.
 * Only Missas has a non-null default, an empty array, and a setter that rejects null, so callers
 * can loop over getMissas without a null check. The other fields start null and accept null.
 * getMissas returns the stored array itself, so writes to its slots change this Dia.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class Dia implements Serializable {
    /**
     * Stored as a String, not as the CorLiturgica enum type.
     */
    private String CorLiturgica;
    private Date Data;
    private Missa[] Missas = new Missa[0];
    private String SantoDoDia;
    private String TempoLiturgico;

    public final String getCorLiturgica() {
        return this.CorLiturgica;
    }

    public final Date getData() {
        return this.Data;
    }

    public final Missa[] getMissas() {
        return this.Missas;
    }

    public final String getSantoDoDia() {
        return this.SantoDoDia;
    }

    public final String getTempoLiturgico() {
        return this.TempoLiturgico;
    }

    public final void setCorLiturgica(String str) {
        this.CorLiturgica = str;
    }

    public final void setData(Date date) {
        this.Data = date;
    }

    public final void setMissas(Missa[] missaArr) {
        Intrinsics.checkNotNullParameter(missaArr, "<set-?>");
        this.Missas = missaArr;
    }

    public final void setSantoDoDia(String str) {
        this.SantoDoDia = str;
    }

    public final void setTempoLiturgico(String str) {
        this.TempoLiturgico = str;
    }
}
