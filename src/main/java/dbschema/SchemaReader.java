package dbschema;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import schema.TableSpec;
import sqlite.DbConnection;

/**
 * Reads a table's schema and drops FTS sync triggers, through Room.
 */
public final class SchemaReader {

    private SchemaReader() {
    }

    public static TableSpec readTableInfo(DbConnection connection, String tableName) {
        return new TableSpec(TableInfo.read(connection.connection, tableName));
    }

    public static void dropFtsSyncTriggers(DbConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection.connection);
    }
}
