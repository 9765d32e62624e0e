package data.room;

import java.util.Date;

/**
 * Row of the Noticias table; any field but id may be null.
 */
public final class NewsEntity {

    public final int id;

    public final String language;

    public final Date date;

    public final String title;

    public final String content;

    public NewsEntity(int id, String language, Date date, String title, String content) {
        this.id = id;
        this.language = language;
        this.date = date;
        this.title = title;
        this.content = content;
    }
}
