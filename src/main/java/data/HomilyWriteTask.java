package data;

import data.room.HomilyDao;
import data.room.HomilyEntity;

/**
 * Writes one HomilyEntity: kind 0 inserts it, kind 1 deletes it.
 */
public final class HomilyWriteTask extends EntityWriteTask {

    public HomilyWriteTask(HomilyDao dao, HomilyEntity entity, int kind) {
        super(dao.insertAdapter, dao.deleteAdapter, entity, kind == 0);
    }
}
