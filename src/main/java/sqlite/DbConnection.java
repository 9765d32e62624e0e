/*
 * Wraps a connection so that prepare hands back DbStatements. The caller owns each statement it
 * gets and must close it, as StatementAdapter does in finally.
 */
package sqlite;

import androidx.sqlite.SQLiteConnection;

/**
 * An androidx.sqlite connection whose statements are DbStatements.
 */
public final class DbConnection {

    public final SQLiteConnection connection;

    public DbConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(connection.prepare(sql));
    }
}
