/*
 * Forwards each call to the wrapped SQLiteStatement; only bindText changes the order of its
 * arguments.
 */
package sqlite;

import androidx.sqlite.SQLiteStatement;

/**
 * An androidx.sqlite statement; bindText takes the value first.
 */
public final class DbStatement {

    public final SQLiteStatement statement;

    public DbStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * The value comes first and the index second, while the other binders take the index first.
     */
    public void bindText(String value, int index) {
        statement.bindText(index, value);
    }

    /**
     * Bind indexes count from 1, while isNull, getLong and getText count columns from 0, as in
     * androidx.sqlite.
     */
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Returns true while a result row is ready and false once the statement is done.
     */
    public boolean step() {
        return statement.step();
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public String getText(int index) {
        return statement.getText(index);
    }

    public void close() {
        statement.close();
    }
}
