/*
 * Supplies Room with this database's open delegate and with an invalidation tracker over the four
 * tables Leituras, Noticias, Angelus and Homilias. It also serves the four DAOs. Each DAO is built
 * by a DaoFactory on the first call to its getter, and the same object is returned after that, so
 * each DAO's adapters are created only once.
 */
package br.com.telledor.android.liturgiadiaria.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import data.room.AngelusDao;
import data.room.DaoFactory;
import data.room.HomilyDao;
import data.room.NewsDao;
import data.room.ReadingDao;
import data.room.ReadingsOpenDelegate;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import sqlite.DbConnection;

/**
 * What Room generates for DailyReadingsDB: its open delegate, tracker and DAOs.
 */
public final class DailyReadingsDB_Impl extends DailyReadingsDB {

    /**
     * The numbers 0 to 3 are all that tells the four factories apart, so each number has to stay
     * paired with the DAO type of its field.
     */
    private final Lazy<ReadingDao> readingDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy<NewsDao> newsDao = LazyKt.lazy(new DaoFactory(this, 1));
    private final Lazy<AngelusDao> angelusDao = LazyKt.lazy(new DaoFactory(this, 2));
    private final Lazy<HomilyDao> homilyDao = LazyKt.lazy(new DaoFactory(this, 3));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new ReadingsOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean that no shadow tables and no views are tracked.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "Leituras", "Noticias", "Angelus", "Homilias");
    }

    @Override
    public void clearAllTables() {
        // Clears the same four tables the tracker watches; false is Room's has-foreign-keys flag.
        performClear(false, "Leituras", "Noticias", "Angelus", "Homilias");
    }

    public void initInvalidationTracker(DbConnection connection) {
        internalInitInvalidationTracker(connection.connection);
    }

    @Override
    public AngelusDao angelusDao() {
        return angelusDao.getValue();
    }

    @Override
    public HomilyDao homilyDao() {
        return homilyDao.getValue();
    }

    @Override
    public NewsDao newsDao() {
        return newsDao.getValue();
    }

    @Override
    public ReadingDao readingDao() {
        return readingDao.getValue();
    }
}
