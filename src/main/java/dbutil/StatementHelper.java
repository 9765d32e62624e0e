/*
 * Finds a result column's index by its name, for use with DbStatement's getters.
 */
package dbutil;

import androidx.room.util.SQLiteStatementUtil;

import sqlite.DbStatement;

/**
 * Column lookup by name, through Room.
 */
public final class StatementHelper {

    private StatementHelper() {
    }

    /**
     * Throws when the statement has no column of that name.
     */
    public static int getColumnIndexOrThrow(DbStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }
}
