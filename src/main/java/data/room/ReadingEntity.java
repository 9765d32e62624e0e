package data.room;

import java.util.Date;

/**
 * Row of the Leituras table; any field but id may be null.
 */
public final class ReadingEntity {

    public final int id;

    public final String language;

    public final Date date;

    public final String json;

    public final String hash;

    public ReadingEntity(int id, String language, Date date, String json, String hash) {
        this.id = id;
        this.language = language;
        this.date = date;
        this.json = json;
        this.hash = hash;
    }
}
