package database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import sqlite.DbConnection;
import sqlite.DbStatement;

/**
 * One statement and its binding, run through Room's insert or delete adapter.
 */
public abstract class StatementAdapter {

    protected abstract String createQuery();

    protected abstract void bind(DbStatement statement, Object entity);

    private final EntityInsertAdapter<Object> inserter = new EntityInsertAdapter<Object>() {
        @Override
        protected String createQuery() {
            return StatementAdapter.this.createQuery();
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            StatementAdapter.this.bind(new DbStatement(statement), entity);
        }
    };

    private final EntityDeleteOrUpdateAdapter<Object> deleter = new EntityDeleteOrUpdateAdapter<Object>() {
        @Override
        protected String createQuery() {
            return StatementAdapter.this.createQuery();
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            StatementAdapter.this.bind(new DbStatement(statement), entity);
        }
    };

    public final void insert(DbConnection connection, Object entity) {
        inserter.insert(connection.connection, entity);
    }

    public final void delete(DbConnection connection, Object entity) {
        deleter.handle(connection.connection, entity);
    }
}
