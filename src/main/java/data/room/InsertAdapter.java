/*
 * Supplies an insert-or-replace statement for one of four tables and binds a matching entity's
 * five fields into it, in the column order the SQL lists. Kind uses the same numbering as
 * DeleteAdapter, and createQuery and bind must share it so that the cast in bind matches the
 * table. Null fields are bound as SQL NULL, and dates are bound as their millisecond time.
 */
package data.room;

import java.util.Date;

import database.StatementAdapter;
import kotlin.jvm.internal.Intrinsics;
import sqlite.DbStatement;

public final class InsertAdapter extends StatementAdapter {

    // 0 = Angelus, 1 = Homilias, 2 = Leituras, otherwise Noticias
    public final int kind;

    /**
     * owner is not stored; only kind affects behavior.
     */
    public InsertAdapter(int kind, Object owner) {
        this.kind = kind;
    }

    /**
     * OR REPLACE means a row whose id already exists is replaced rather than causing a primary-key
     * conflict, so inserting the same entity twice leaves one row.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Angelus` (`id`,`language`,`date`,`title`,`content`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Homilias` (`id`,`language`,`date`,`title`,`content`) VALUES (?,?,?,?,?)";
            case 2:
                // Leituras stores json and hash in the last two columns instead of title and
                // content.
                return "INSERT OR REPLACE INTO `Leituras` (`id`,`language`,`date`,`json`,`hash`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Noticias` (`id`,`language`,`date`,`title`,`content`) VALUES (?,?,?,?,?)";
        }
    }

    /**
     * Placeholders are numbered from 1 in column order: 1 id, 2 language, 3 date, 4 title or json,
     * 5 content or hash. bindText takes the value first and the index second, while bindLong takes
     * the index first.
     */
    @Override
    public final void bind(DbStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                // A wrong entity type for kind fails here with ClassCastException before anything
                // is bound.
                AngelusEntity entity = (AngelusEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity, "entity");
                // The int id is widened to long; it is a primitive, so unlike the other fields it
                // has no NULL branch.
                statement.bindLong(1, entity.id);
                String language = entity.language;
                if (language == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(language, 2);
                }
                // The date is bound as milliseconds since the epoch from getTime; for example, a
                // Date of 86400000 ms binds 86400000. A null date leaves time null and binds NULL.
                Date date = entity.date;
                Long time = null;
                if (date != null) {
                    time = Long.valueOf(date.getTime());
                }
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time.longValue());
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(title, 4);
                }
                String content = entity.content;
                // Each branch returns right after the last bind, so cases never fall through into
                // the next entity type.
                if (content == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(content, 5);
                    return;
                }
            }
            case 1: {
                HomilyEntity entity = (HomilyEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity, "entity");
                // The Homilias branch binds the same five fields as Angelus, in the same order.
                statement.bindLong(1, entity.id);
                String language = entity.language;
                if (language == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(language, 2);
                }
                Date date = entity.date;
                Long time = null;
                if (date != null) {
                    time = Long.valueOf(date.getTime());
                }
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time.longValue());
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(title, 4);
                }
                String content = entity.content;
                if (content == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(content, 5);
                    return;
                }
            }
            case 2: {
                // Reading entities expose json and hash instead of title and content; both are
                // nullable and become NULL when absent.
                ReadingEntity entity = (ReadingEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity, "entity");
                statement.bindLong(1, entity.id);
                String language = entity.language;
                if (language == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(language, 2);
                }
                Date date = entity.date;
                Long time = null;
                if (date != null) {
                    time = Long.valueOf(date.getTime());
                }
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time.longValue());
                }
                String json = entity.json;
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(json, 4);
                }
                String hash = entity.hash;
                if (hash == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(hash, 5);
                    return;
                }
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here and expects a NewsEntity.
                NewsEntity entity = (NewsEntity) obj;
                Intrinsics.checkNotNull(statement, "statement");
                Intrinsics.checkNotNull(entity, "entity");
                statement.bindLong(1, entity.id);
                String language = entity.language;
                if (language == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(language, 2);
                }
                Date date = entity.date;
                Long time = null;
                if (date != null) {
                    time = Long.valueOf(date.getTime());
                }
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time.longValue());
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(title, 4);
                }
                String content = entity.content;
                if (content == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindText(content, 5);
                    return;
                }
            }
        }
    }
}
