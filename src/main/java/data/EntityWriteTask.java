package data;

import database.StatementAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

/**
 * Inserts or deletes one entity through its DAO's adapters, as a database block.
 */
abstract class EntityWriteTask implements Function1 {

    private final StatementAdapter adapter;
    private final Object entity;
    private final boolean insert;

    EntityWriteTask(StatementAdapter insertAdapter, StatementAdapter deleteAdapter, Object entity, boolean insert) {
        this.adapter = insert ? insertAdapter : deleteAdapter;
        this.entity = entity;
        this.insert = insert;
    }

    @Override
    public final Object invoke(Object connection) {
        if (insert) {
            adapter.insert((DbConnection) connection, entity);
        } else {
            adapter.delete((DbConnection) connection, entity);
        }
        return Unit.INSTANCE;
    }
}
