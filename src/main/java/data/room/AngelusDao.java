/*
 * Holds the database and the Angelus insert and delete adapters that ReadingsByLanguageQuery calls
 * to write or remove one AngelusEntity.
 */
package data.room;

import androidx.room.RoomDatabase;

public final class AngelusDao {

    public final RoomDatabase database, roomDatabase, db;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;

    public AngelusDao(RoomDatabase database) {
        this.database = roomDatabase = db = database;
        insertAdapter = new InsertAdapter(0, this);
        deleteAdapter = new DeleteAdapter(0);
    }

}
