/*
 * Holds one entity and both statement adapters of its DAO. When DatabaseUtil.perform invokes it as
 * a block, it runs either the insert adapter or the delete adapter on the given connection.
 * Subclasses only pick the adapters and turn their kind number into the insert flag.
 */
package data;

import database.StatementAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

/**
 * Inserts or deletes one entity through its DAO's adapters, as a database block.
 */
abstract class EntityWriteTask implements Function1 {

    private final StatementAdapter insertAdapter;
    private final StatementAdapter deleteAdapter;
    private final Object entity;
    private final boolean insert;

    EntityWriteTask(StatementAdapter insertAdapter, StatementAdapter deleteAdapter, Object entity, boolean insert) {
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
        this.entity = entity;
        this.insert = insert;
    }

    @Override
    public final Object invoke(Object connection) {
        if (insert) {
            insertAdapter.insert((DbConnection) connection, entity);
        } else {
            deleteAdapter.delete((DbConnection) connection, entity);
        }
        return Unit.INSTANCE;
    }
}
