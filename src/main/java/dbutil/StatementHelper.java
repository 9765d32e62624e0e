package dbutil;

import androidx.room.util.SQLiteStatementUtil;

import java.util.Set;

import sqlite.DbStatement;

/**
 * Column lookup by name, through Room, and the set a query builds.
 */
public final class StatementHelper {

    private StatementHelper() {
    }

    public static int getColumnIndexOrThrow(DbStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }

    public static Set buildSet(Set builder) {
        return builder;
    }
}
