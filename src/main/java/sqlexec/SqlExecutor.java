package sqlexec;

import androidx.sqlite.SQLite;

import sqlite.DbConnection;

/**
 * Runs one SQL statement that returns no rows.
 */
public final class SqlExecutor {

    private SqlExecutor() {
    }

    public static void execSQL(DbConnection connection, String sql) {
        SQLite.execSQL(connection.connection, sql);
    }
}
