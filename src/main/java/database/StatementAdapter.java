/*
 * Subclasses supply the SQL and the way an entity fills its parameters. Insert and delete both run
 * that same statement, so which of the two actually happens depends only on the subclass's
 * createQuery.
 */
package database;

import sqlite.DbConnection;
import sqlite.DbStatement;

/**
 * One entity statement and its binding, run as Room's insert and delete adapters run theirs.
 */
public abstract class StatementAdapter {

    protected abstract String createQuery();

    protected abstract void bind(DbStatement statement, Object entity);

    public final void insert(DbConnection connection, Object entity) {
        run(connection, entity);
    }

    public final void delete(DbConnection connection, Object entity) {
        run(connection, entity);
    }

    private void run(DbConnection connection, Object entity) {
        // A new statement is prepared on every call and closed in finally, even when binding or
        // stepping throws.
        DbStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
