package db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

/**
 * Runs a block on a connection of the database, as Room's DBUtil.performBlocking does.
 */
public final class DatabaseUtil {

    private DatabaseUtil() {
    }

    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, connection -> block.invoke(new DbConnection(connection)));
    }
}
