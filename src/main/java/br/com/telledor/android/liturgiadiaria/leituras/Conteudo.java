/*
 * Mutable record of one content item: id, language, date, title and body text. Every reference
 * field starts non-null, with empty strings and the construction time. Each setter rejects null
 * through checkNotNullParameter, so those getters never return null. Id starts at 0, and the class
 * is not Serializable.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Conteudo {
    private String Content = "";
    /**
     * Defaults to the moment this object is constructed, not to a fixed date.
     */
    private Date Date = new Date();
    private int Id;
    private String Language = "";
    private String Title = "";

    public final String getContent() {
        return this.Content;
    }

    public final Date getDate() {
        return this.Date;
    }

    public final int getId() {
        return this.Id;
    }

    public final String getLanguage() {
        return this.Language;
    }

    public final String getTitle() {
        return this.Title;
    }

    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Content = str;
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.Date = date;
    }

    public final void setId(int i) {
        this.Id = i;
    }

    public final void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Language = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.Title = str;
    }
}
