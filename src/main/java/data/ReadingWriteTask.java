package data;

import data.room.ReadingDao;
import data.room.ReadingEntity;

/**
 * Writes one ReadingEntity: kind 1 inserts it, kind 0 deletes it.
 */
public final class ReadingWriteTask extends EntityWriteTask {

    public ReadingWriteTask(ReadingDao dao, ReadingEntity entity, int kind) {
        super(dao.insertAdapter, dao.deleteAdapter, entity, kind == 1);
    }
}
