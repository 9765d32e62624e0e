/*
 * The fields database, roomDatabase and db all refer to the same database object. The constructor
 * builds the insert and delete adapters once, and HomilyWriteTask later takes them from here.
 */
package data.room;

import androidx.room.RoomDatabase;

/**
 * Uses kind 1 adapters, which bind to the Homilias table.
 */
public final class HomilyDao {

    public final RoomDatabase database, roomDatabase, db;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;

    public HomilyDao(RoomDatabase database) {
        this.database = roomDatabase = db = database;
        insertAdapter = new InsertAdapter(1, this);
        deleteAdapter = new DeleteAdapter(1);
    }
}
