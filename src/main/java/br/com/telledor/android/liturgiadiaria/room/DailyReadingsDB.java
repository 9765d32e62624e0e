/*
 * Declares one DAO getter per stored table. DailyReadingsDB_Impl implements each getter by
 * building its DAO once and returning that same DAO afterwards.
 */
package br.com.telledor.android.liturgiadiaria.room;

import androidx.room.RoomDatabase;

import data.room.AngelusDao;
import data.room.HomilyDao;
import data.room.NewsDao;
import data.room.ReadingDao;

/**
 * The app's Room database: readings, news, Angelus and homilies.
 */
public abstract class DailyReadingsDB extends RoomDatabase {

    public abstract AngelusDao angelusDao();

    public abstract HomilyDao homilyDao();

    public abstract NewsDao newsDao();

    public abstract ReadingDao readingDao();
}
