/*
 * Packs one database action into a function run on a connection: insert or delete a single
 * AngelusEntity through its AngelusDao's adapters, or fetch every Leituras row for a language and
 * date. The constructor chosen fixes what first and second hold, and invoke casts them back by
 * kind, so kind and the stored objects must agree. Failures propagate unchanged through rethrow.
 */
package data.room;

import converter.DateConverters;
import dbutil.StatementHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import sqlite.DbConnection;
import sqlite.DbStatement;

import java.util.ArrayList;
import java.util.Date;

public final class ReadingsByLanguageQuery implements Function1 {

    // 0 = insert an Angelus, 1 = delete an Angelus, otherwise query readings by language and date
    public final int kind;

    /**
     * For kinds 0 and 1 this holds an AngelusDao; for kind 2 it holds the language String.
     */
    public final Object first;

    /**
     * For kinds 0 and 1 this holds the AngelusEntity; for kind 2 it holds the Date to match.
     */
    public final Object second;

    public ReadingsByLanguageQuery(AngelusDao angelusDao, AngelusEntity angelusEntity, int kind) {
        this.kind = kind;
        this.first = angelusDao;
        this.second = angelusEntity;
    }

    /**
     * Always sets kind 2; readingDao is not stored, so only the language and date reach the query.
     */
    public ReadingsByLanguageQuery(String language, ReadingDao readingDao, Date date) {
        this.kind = 2;
        this.first = language;
        this.second = date;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    ((AngelusDao) this.first).insertAdapter.insert(_connection, (AngelusEntity) this.second);
                    return Unit.INSTANCE;
                }
                case 1: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    ((AngelusDao) this.first).deleteAdapter.delete(_connection, (AngelusEntity) this.second);
                    return Unit.INSTANCE;
                }
                default: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    // SELECT * returns columns in table order, so the indices are looked up by
                    // name below rather than fixed.
                    DbStatement prepare = _connection.prepare("SELECT * FROM Leituras where language = ? and date = ?");
                    try {
                        prepare.bindText((String) this.first, 1);
                        // The date matches only rows whose stored millisecond value equals getTime
                        // exactly; for example, 1000 matches only a row storing 1000, not another
                        // time on the same day.
                        prepare.bindLong(2, ((Date) this.second).getTime());
                        // Indices are resolved once before the loop and reused for every row.
                        int columnIndexOfId = StatementHelper.getColumnIndexOrThrow(prepare, "id");
                        int columnIndexOfLanguage = StatementHelper.getColumnIndexOrThrow(prepare, "language");
                        int columnIndexOfDate = StatementHelper.getColumnIndexOrThrow(prepare, "date");
                        int columnIndexOfJson = StatementHelper.getColumnIndexOrThrow(prepare, "json");
                        int columnIndexOfHash = StatementHelper.getColumnIndexOrThrow(prepare, "hash");
                        ArrayList result = new ArrayList();
                        while (prepare.step()) {
                            int id = (int) prepare.getLong(columnIndexOfId);
                            String language = prepare.isNull(columnIndexOfLanguage) ? null : prepare.getText(columnIndexOfLanguage);
                            Long time = prepare.isNull(columnIndexOfDate) ? null : Long.valueOf(prepare.getLong(columnIndexOfDate));
                            result.add(new ReadingEntity(id, language, DateConverters.toDate(time), prepare.isNull(columnIndexOfJson) ? null : prepare.getText(columnIndexOfJson), prepare.isNull(columnIndexOfHash) ? null : prepare.getText(columnIndexOfHash)));
                        }
                        // An unmatched language or date yields an empty list, and the finally
                        // block closes the statement either way.
                        return result;
                    } finally {
                        prepare.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
