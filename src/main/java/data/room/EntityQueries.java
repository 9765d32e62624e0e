/*
 * Holds six query bodies selected by kind, each run against the connection or statement passed to
 * invoke. Kinds 0 to 3 prepare a SELECT over one table, step through every row into a list of
 * entities, and close the statement in a finally block. Kind 4 advances a statement once and
 * reports whether a row was produced; any other kind collects the first column of every row into a
 * set of ints. Any throwable, checked or not, leaves unchanged through rethrow.
 */
package data.room;

import converter.DateConverters;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sqlite.DbConnection;
import sqlite.DbStatement;

import java.util.ArrayList;
import java.util.Set;

public final class EntityQueries implements Function1 {

    // Selects which query body runs
    public final int kind;

    public EntityQueries(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is not stored; this constructor yields the same object as the
     * single-argument one.
     */
    public EntityQueries(int kind, Object obj) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ArrayList result;
            switch (this.kind) {
                case 0: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    // The query leaves out content, so each entity is built with a null content
                    // even when the row has one; the column order here fixes the indices 0 to 3
                    // read below.
                    DbStatement prepare = _connection.prepare("SELECT id, language, date, title FROM Angelus");
                    try {
                        result = new ArrayList();
                        while (prepare.step()) {
                            int id = (int) prepare.getLong(0);
                            String language = prepare.isNull(1) ? null : prepare.getText(1);
                            // SQL NULL in date becomes a null Long rather than 0, and that null is
                            // what DateConverters.toDate receives.
                            Long time = prepare.isNull(2) ? null : Long.valueOf(prepare.getLong(2));
                            result.add(new AngelusEntity(id, language, DateConverters.toDate(time), prepare.isNull(3) ? null : prepare.getText(3), null));
                        }
                        // Returning inside try still runs the finally block, so the statement is
                        // closed before the list reaches the caller; an empty table gives an empty
                        // list.
                        return result;
                    } finally {
                        prepare.close();
                    }
                }
                case 1: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    DbStatement prepare = _connection.prepare("SELECT id, language, date, title FROM Homilias");
                    try {
                        result = new ArrayList();
                        while (prepare.step()) {
                            int id = (int) prepare.getLong(0);
                            String language = prepare.isNull(1) ? null : prepare.getText(1);
                            Long time = prepare.isNull(2) ? null : Long.valueOf(prepare.getLong(2));
                            result.add(new HomilyEntity(id, language, DateConverters.toDate(time), prepare.isNull(3) ? null : prepare.getText(3), null));
                        }
                        return result;
                    } finally {
                        prepare.close();
                    }
                }
                case 2: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    // Leituras is read without json, so each ReadingEntity carries a null json and
                    // takes the hash from column 3 in its last constructor slot.
                    DbStatement prepare = _connection.prepare("SELECT id, language, date, hash FROM Leituras");
                    try {
                        result = new ArrayList();
                        while (prepare.step()) {
                            int id = (int) prepare.getLong(0);
                            String language = prepare.isNull(1) ? null : prepare.getText(1);
                            Long time = prepare.isNull(2) ? null : Long.valueOf(prepare.getLong(2));
                            result.add(new ReadingEntity(id, language, DateConverters.toDate(time), null, prepare.isNull(3) ? null : prepare.getText(3)));
                        }
                        return result;
                    } finally {
                        prepare.close();
                    }
                }
                case 3: {
                    DbConnection _connection = (DbConnection) obj;
                    Intrinsics.checkNotNull(_connection, "_connection");
                    DbStatement prepare = _connection.prepare("SELECT id, language, date, title FROM Noticias");
                    try {
                        result = new ArrayList();
                        while (prepare.step()) {
                            int id = (int) prepare.getLong(0);
                            String language = prepare.isNull(1) ? null : prepare.getText(1);
                            Long time = prepare.isNull(2) ? null : Long.valueOf(prepare.getLong(2));
                            result.add(new NewsEntity(id, language, DateConverters.toDate(time), prepare.isNull(3) ? null : prepare.getText(3), null));
                        }
                        return result;
                    } finally {
                        prepare.close();
                    }
                }
                case 4: {
                    DbStatement it = (DbStatement) obj;
                    Intrinsics.checkNotNull(it, "it");
                    // step moves the statement forward one row, so repeated calls on the same
                    // statement walk successive rows, and false means no further row.
                    return Boolean.valueOf(it.step());
                }
                default: {
                    DbStatement statement = (DbStatement) obj;
                    Intrinsics.checkNotNull(statement, "statement");
                    // Ids are gathered in a set, so a value that appears in several rows is kept
                    // once; no rows give an empty set.
                    Set ids = SetsKt.createSetBuilder();
                    while (statement.step()) {
                        ids.add(Integer.valueOf((int) statement.getLong(0)));
                    }
                    return SetsKt.build(ids);
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return a RuntimeException so that this line compiles as a
            // throw, but the call itself always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
