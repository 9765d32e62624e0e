/*
 * Defines the stored schema for four tables and hooks into the open lifecycle: creating all tables
 * and the identity row, dropping the four content tables, and checking each table's live structure
 * against an expected description. Validation checks Leituras, Noticias, Angelus and Homilias in
 * that order and stops at the first mismatch. Opening hands the connection to the database's
 * invalidation tracker, and onPreMigrate calls SchemaReader.dropFtsSyncTriggers.
 */
package data.room;

import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import database.SchemaValidation;
import dbschema.SchemaReader;
import delegate.OpenDelegate;
import kotlin.jvm.internal.Intrinsics;
import schema.ColumnSpec;
import schema.TableSpec;
import sqlexec.SqlExecutor;
import sqlite.DbConnection;

public final class ReadingsOpenDelegate extends OpenDelegate {

    public final DailyReadingsDB_Impl database;

    public ReadingsOpenDelegate(DailyReadingsDB_Impl dailyReadingsDB_Impl) {
        // Passes version 1 plus two hash strings; the first equals the identity hash that
        // createAllTables writes into room_master_table.
        super(1, "59c6f13cbe7b892a0a6c9b6e6c0d87be", "1c6e01e971b925d60a48c6515dd00666");
        this.database = dailyReadingsDB_Impl;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
        SqlExecutor.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Leituras` (`id` INTEGER NOT NULL, `language` TEXT, `date` INTEGER, `json` TEXT, `hash` TEXT, PRIMARY KEY(`id`))");
        // The other three tables share one layout: an id primary key, a nullable language, an
        // integer date, then title and content as text.
        SqlExecutor.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Noticias` (`id` INTEGER NOT NULL, `language` TEXT, `date` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        SqlExecutor.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Angelus` (`id` INTEGER NOT NULL, `language` TEXT, `date` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        SqlExecutor.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Homilias` (`id` INTEGER NOT NULL, `language` TEXT, `date` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        SqlExecutor.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row under the fixed id, overwriting it on each
        // run instead of adding a duplicate.
        SqlExecutor.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59c6f13cbe7b892a0a6c9b6e6c0d87be')");
    }

    /**
     * Only checks its argument; no extra work happens after creation.
     */
    @Override
    public final void onCreate(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
    }

    /**
     * Removes the four content tables but leaves room_master_table and its identity row in place.
     */
    @Override
    public final void dropAllTables(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
        SqlExecutor.execSQL(connection, "DROP TABLE IF EXISTS `Leituras`");
        SqlExecutor.execSQL(connection, "DROP TABLE IF EXISTS `Noticias`");
        SqlExecutor.execSQL(connection, "DROP TABLE IF EXISTS `Angelus`");
        SqlExecutor.execSQL(connection, "DROP TABLE IF EXISTS `Homilias`");
    }

    /**
     * Returns an invalid result with an expected-versus-found message for the first table that
     * differs, or a valid result with a null message when all four match.
     */
    @Override
    public final SchemaValidation onValidateSchema(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
        Map leituraColumns = new LinkedHashMap<>();
        // id is the only column given true and 1, matching its NOT NULL primary key in
        // createAllTables; the other columns use false and 0.
        leituraColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        leituraColumns.put("language", new ColumnSpec("language", "TEXT", false, 0, null, 1));
        leituraColumns.put("date", new ColumnSpec("date", "INTEGER", false, 0, null, 1));
        leituraColumns.put("json", new ColumnSpec("json", "TEXT", false, 0, null, 1));
        leituraColumns.put("hash", new ColumnSpec("hash", "TEXT", false, 0, null, 1));
        Set leituraForeignKeys = new LinkedHashSet<>();
        Set leituraIndices = new LinkedHashSet<>();
        // Both sets stay empty, matching the CREATE statements, which declare no foreign keys or
        // indices.
        TableSpec leituraInfo = new TableSpec("Leituras", leituraColumns, leituraForeignKeys, leituraIndices);
        // The live description read from the connection is compared with equals, and a mismatch
        // ends validation here without checking later tables.
        TableSpec leituraExistingTableInfo = SchemaReader.readTableInfo(connection, "Leituras");
        if (!leituraInfo.equals(leituraExistingTableInfo)) {
            // The message embeds both descriptions through their string forms, so the expected and
            // found layouts appear side by side.
            return new SchemaValidation("Leituras(br.com.telledor.android.liturgiadiaria.room.Leituras).\n Expected:\n" + leituraInfo + "\n Found:\n" + leituraExistingTableInfo, false);
        }
        // Noticias, Angelus and Homilias are checked against the same five-column layout,
        // differing only in the table name.
        Map noticiaColumns = new LinkedHashMap<>();
        noticiaColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        noticiaColumns.put("language", new ColumnSpec("language", "TEXT", false, 0, null, 1));
        noticiaColumns.put("date", new ColumnSpec("date", "INTEGER", false, 0, null, 1));
        noticiaColumns.put("title", new ColumnSpec("title", "TEXT", false, 0, null, 1));
        noticiaColumns.put("content", new ColumnSpec("content", "TEXT", false, 0, null, 1));
        Set noticiaForeignKeys = new LinkedHashSet<>();
        Set noticiaIndices = new LinkedHashSet<>();
        TableSpec noticiaInfo = new TableSpec("Noticias", noticiaColumns, noticiaForeignKeys, noticiaIndices);
        TableSpec noticiaExistingTableInfo = SchemaReader.readTableInfo(connection, "Noticias");
        if (!noticiaInfo.equals(noticiaExistingTableInfo)) {
            return new SchemaValidation("Noticias(br.com.telledor.android.liturgiadiaria.room.Noticias).\n Expected:\n" + noticiaInfo + "\n Found:\n" + noticiaExistingTableInfo, false);
        }
        Map angelusColumns = new LinkedHashMap<>();
        angelusColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        angelusColumns.put("language", new ColumnSpec("language", "TEXT", false, 0, null, 1));
        angelusColumns.put("date", new ColumnSpec("date", "INTEGER", false, 0, null, 1));
        angelusColumns.put("title", new ColumnSpec("title", "TEXT", false, 0, null, 1));
        angelusColumns.put("content", new ColumnSpec("content", "TEXT", false, 0, null, 1));
        Set angelusForeignKeys = new LinkedHashSet<>();
        Set angelusIndices = new LinkedHashSet<>();
        TableSpec angelusInfo = new TableSpec("Angelus", angelusColumns, angelusForeignKeys, angelusIndices);
        TableSpec angelusExistingTableInfo = SchemaReader.readTableInfo(connection, "Angelus");
        if (!angelusInfo.equals(angelusExistingTableInfo)) {
            return new SchemaValidation("Angelus(br.com.telledor.android.liturgiadiaria.room.Angelus).\n Expected:\n" + angelusInfo + "\n Found:\n" + angelusExistingTableInfo, false);
        }
        Map homiliaColumns = new LinkedHashMap<>();
        homiliaColumns.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        homiliaColumns.put("language", new ColumnSpec("language", "TEXT", false, 0, null, 1));
        homiliaColumns.put("date", new ColumnSpec("date", "INTEGER", false, 0, null, 1));
        homiliaColumns.put("title", new ColumnSpec("title", "TEXT", false, 0, null, 1));
        homiliaColumns.put("content", new ColumnSpec("content", "TEXT", false, 0, null, 1));
        Set homiliaForeignKeys = new LinkedHashSet<>();
        Set homiliaIndices = new LinkedHashSet<>();
        TableSpec homiliaInfo = new TableSpec("Homilias", homiliaColumns, homiliaForeignKeys, homiliaIndices);
        TableSpec homiliaExistingTableInfo = SchemaReader.readTableInfo(connection, "Homilias");
        if (!homiliaInfo.equals(homiliaExistingTableInfo)) {
            return new SchemaValidation("Homilias(br.com.telledor.android.liturgiadiaria.room.Homilias).\n Expected:\n" + homiliaInfo + "\n Found:\n" + homiliaExistingTableInfo, false);
        }
        // Reached only when all four tables matched.
        return new SchemaValidation(null, true);
    }

    /**
     * Passes the opened connection to initInvalidationTracker on the database given to the
     * constructor.
     */
    @Override
    public final void onOpen(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
    }

    /**
     * Clears FTS sync triggers through SchemaReader before migrating; onPostMigrate does nothing
     * beyond its null check.
     */
    @Override
    public final void onPreMigrate(DbConnection connection) {
        Intrinsics.checkNotNull(connection, "connection");
        SchemaReader.dropFtsSyncTriggers(connection);
    }
}
