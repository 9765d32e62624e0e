package data;

import data.room.HomilyDao;
import data.room.HomilyEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

/**
 * Writes one HomilyEntity: kind 0 inserts it, kind 1 deletes it.
 */
public final class HomilyWriteTask implements Function1 {

    public final HomilyDao dao;
    public final HomilyEntity entity;
    public final int kind;

    public HomilyWriteTask(HomilyDao dao, HomilyEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 0) {
            dao.insertAdapter.insert((DbConnection) connection, entity);
        } else {
            dao.deleteAdapter.delete((DbConnection) connection, entity);
        }
        return Unit.INSTANCE;
    }
}
