package data;

import data.room.ReadingDao;
import data.room.ReadingEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

/**
 * Writes one ReadingEntity: kind 1 inserts it, kind 0 deletes it.
 */
public final class ReadingWriteTask implements Function1 {

    public final ReadingDao dao;
    public final ReadingEntity entity;
    public final int kind;

    public ReadingWriteTask(ReadingDao dao, ReadingEntity entity, int kind) {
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
