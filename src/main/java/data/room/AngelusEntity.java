/*
 * Immutable value holder for one Angelus row, with field-by-field equality, a matching hash and a
 * readable string form. InsertAdapter and DeleteAdapter bind its fields, and EntityQueries builds
 * it from query rows.
 */
package data.room;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AngelusEntity {

    public final int id;

    public final String language;

    public final Date date;

    public final String title;

    public final String content;

    public AngelusEntity(int id, String language, Date date, String title, String content) {
        this.id = id;
        this.language = language;
        this.date = date;
        this.title = title;
        this.content = content;
    }

    /**
     * Two entities are equal only when the id and all four nullable fields match;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof AngelusEntity))
            return false;

        final AngelusEntity other = (AngelusEntity) o;

        if (id != other.id)
            return false;

        if (!Intrinsics.areEqual(language, other.language))
            return false;

        if (!Intrinsics.areEqual(date, other.date))
            return false;

        if (!Intrinsics.areEqual(title, other.title))
            return false;

        if (!Intrinsics.areEqual(content, other.content))
            return false;

        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with a null field counting as 0.
     * For id 1 with every other field null, the steps give 31, 961, 29791 and 923521.
     */
    @Override
    public final int hashCode() {
        int result = id;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        return "Angelus(id=" + id + ", language=" + language + ", date=" + date + ", title=" + title + ", content=" + content + ")";
    }
}
