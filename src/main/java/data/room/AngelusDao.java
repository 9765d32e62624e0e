package data.room;

import database.BaseDatabase;

/**
 * Uses kind 0 adapters, which bind to the Angelus table.
 */
public final class AngelusDao {

    public final BaseDatabase database;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;

    public AngelusDao(BaseDatabase database) {
        this.database = database;
        // Passing this adds nothing, since InsertAdapter ignores the owner.
        insertAdapter = new InsertAdapter(0, this);
        deleteAdapter = new DeleteAdapter(0);
    }

}
