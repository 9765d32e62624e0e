/*
 * The fields database, roomDatabase and db all point to the one database passed in. The
 * constructor makes the insert and delete adapters that ReadingWriteTask uses.
 */
package data.room;

import androidx.room.RoomDatabase;

/**
 * Uses kind 2 adapters, which bind to the Leituras table.
 */
public final class ReadingDao {

    public final RoomDatabase database, roomDatabase, db;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;

    public ReadingDao(RoomDatabase database) {
        this.database = roomDatabase = db = database;
        insertAdapter = new InsertAdapter(2, this);
        deleteAdapter = new DeleteAdapter(2);
    }
}
