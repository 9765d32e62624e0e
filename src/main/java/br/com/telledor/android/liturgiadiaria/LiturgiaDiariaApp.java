package br.com.telledor.android.liturgiadiaria;

import android.app.Application;

import androidx.room.Room;

import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB;

/**
 * Opens the database when the app starts; activities, the provider and the sync adapter reach it
 * through instance.
 */
public final class LiturgiaDiariaApp extends Application {

    public static LiturgiaDiariaApp instance;

    public DailyReadingsDB db;

    @Override
    public void onCreate() {
        super.onCreate();
        db = Room.databaseBuilder(this, DailyReadingsDB.class, "liturgiadiaria.db")
                .allowMainThreadQueries()
                .build();
        instance = this;
    }
}
