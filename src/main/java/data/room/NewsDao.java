/*
 * The fields database, roomDatabase and db are one and the same object. The constructor creates
 * both adapters once, and NewsWriteTask reads them from these public fields.
 */
package data.room;

import androidx.room.RoomDatabase;

/**
 * Uses kind 3 adapters, which bind to the Noticias table.
 */
public final class NewsDao {

    public final RoomDatabase database, roomDatabase, db;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;

    public NewsDao(RoomDatabase database) {
        this.database = roomDatabase = db = database;
        insertAdapter = new InsertAdapter(3, this);
        deleteAdapter = new DeleteAdapter(3);
    }
}
