/*
 * Adapts Room's RoomOpenDelegate so that a subclass works with DbConnection instead of
 * SQLiteConnection. Each final override that Room calls wraps the raw connection in a new
 * DbConnection and forwards it to the abstract overload of the same name, so subclasses implement
 * only the DbConnection methods. Schema validation is translated back the other way: the
 * subclass's SchemaValidation becomes Room's ValidationResult.
 */
package delegate;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import database.SchemaValidation;
import sqlite.DbConnection;

/**
 * Room's open delegate, with its steps taking the project's DbConnection.
 */
public abstract class OpenDelegate extends RoomOpenDelegate {

    /**
     * The version and both identity hashes go straight to Room, which compares them with what the
     * database file records.
     */
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract SchemaValidation onValidateSchema(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(new DbConnection(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(new DbConnection(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(new DbConnection(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        SchemaValidation result = onValidateSchema(new DbConnection(connection));
        // ValidationResult takes the flag first and the message second, the reverse of
        // SchemaValidation's constructor.
        return new ValidationResult(result.isValid, result.expectedFoundMsg);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(new DbConnection(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(new DbConnection(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(new DbConnection(connection));
    }
}
