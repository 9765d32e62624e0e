/*
 * Mutable record pairing an id, a language and a date with a JSON string and a hash string. Every
 * reference field starts non-null, with empty strings and the construction time. Its setter
 * rejects null through checkNotNullParameter, so those getters never return null. Id starts at 0,
 * and unlike the Dia tree, the class is not Serializable.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class LeituraSync {
    private Date Date = new Date();
    private String Hash = "";
    private int Id;
    private String Json = "";

    private String Language = "";

    public final Date getDate() {
        return this.Date;
    }

    public final String getHash() {
        return this.Hash;
    }

    public final int getId() {
        return this.Id;
    }

    public final String getJson() {
        return this.Json;
    }

    public final String getLanguage() {
        return this.Language;
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.Date = date;
    }

    public final void setHash(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Hash = str;
    }

    public final void setId(int i) {
        this.Id = i;
    }

    public final void setJson(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Json = str;
    }

    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Language = str;
    }
}
