package data;

import data.room.NewsDao;
import data.room.NewsEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

/**
 * Writes one NewsEntity: kind 1 inserts it, kind 0 deletes it.
 */
public final class NewsWriteTask implements Function1 {

    public final NewsDao dao;
    public final NewsEntity entity;
    public final int kind;

    public NewsWriteTask(NewsDao dao, NewsEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 1) {
            dao.insertAdapter.insert((DbConnection) connection, entity);
        } else {
            dao.deleteAdapter.delete((DbConnection) connection, entity);
        }
        return Unit.INSTANCE;
    }
}
