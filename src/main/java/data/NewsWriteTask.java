package data;

import data.room.NewsDao;
import data.room.NewsEntity;

/**
 * Writes one NewsEntity: kind 1 inserts it, kind 0 deletes it.
 */
public final class NewsWriteTask extends EntityWriteTask {

    public NewsWriteTask(NewsDao dao, NewsEntity entity, int kind) {
        super(dao.insertAdapter, dao.deleteAdapter, entity, kind == 1);
    }
}
