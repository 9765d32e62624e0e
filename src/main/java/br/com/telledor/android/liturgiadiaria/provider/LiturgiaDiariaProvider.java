/*
 * Read-only ContentProvider that returns news, Angelus and homily rows from the app's Room
 * database as Cursors. A static UriMatcher maps eight paths under one authority to codes 1 to 8.
 * getType answers for all eight, but query serves only list codes 3, 5 and 7, each running a
 * language-filtered select ordered newest first. The database comes from the LiturgiaDiariaApp
 * singleton rather than the provider's own onCreate, so that instance and its db field must be set
 * before any query.
 */
package br.com.telledor.android.liturgiadiaria.provider;

import data.room.AngelusDao;
import data.room.HomilyDao;
import data.room.NewsDao;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.room.RoomSQLiteQuery;

import br.com.telledor.android.liturgiadiaria.LiturgiaDiariaApp;
import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.TreeMap;

public class LiturgiaDiariaProvider extends ContentProvider {
    public static final UriMatcher uriMatcher;

    /**
     * Odd codes give list ("dir") MIME types and even codes give single-row ("item") types; for
     * example, the path news/7 matches news/# as code 4 and yields the noticias item type, while
     * an unmatched URI gives -1 and throws.
     */
    @Override
    public final String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.liturgiadiaria.leituras";
            case 2:
                return "vnd.android.cursor.item/vnd.liturgiadiaria.leituras";
            case 3:
                return "vnd.android.cursor.dir/vnd.liturgiadiaria.noticias";
            case 4:
                return "vnd.android.cursor.item/vnd.liturgiadiaria.noticias";
            case 5:
                return "vnd.android.cursor.dir/vnd.liturgiadiaria.angelus";
            case 6:
                return "vnd.android.cursor.item/vnd.liturgiadiaria.angelus";
            case 7:
                return "vnd.android.cursor.dir/vnd.liturgiadiaria.homilias";
            case 8:
                return "vnd.android.cursor.item/vnd.liturgiadiaria.homilias";
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    /**
     * Projection, selection and sort order are ignored, and only the first selectionArgs entry is
     * read, as the language; a null or empty selectionArgs array throws before any SQL runs.
     */
    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Cursor cursor;
        Context context = getContext();
        // requireNonNull throws NullPointerException if the application instance has not been set
        // yet.
        LiturgiaDiariaApp app = LiturgiaDiariaApp.instance;
        Objects.requireNonNull(app);
        DailyReadingsDB dailyReadingsDB = app.db;
        if (dailyReadingsDB == null) {
            // This call always throws UninitializedPropertyAccessException naming db, so the throw
            // below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }

        // The first selection argument holds the language to filter by
        switch (uriMatcher.match(uri)) {
            // Code 3, path news, reads the Noticias table; id is aliased to _id because Android
            // cursor adapters expect an _id column.
            case 3:
                NewsDao newsDao = dailyReadingsDB.newsDao();
                String str3 = strArr2[0];
                // getClass() is called only for its null check; a null DAO throws here.
                newsDao.getClass();
                Intrinsics.checkNotNullParameter(str3, "language");
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // acquire takes a pooled query object sized for one argument, and SQLite
                // placeholders are 1-based, hence index 1 below.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id as _id, language, date, title, content FROM Noticias where language = ? order by date desc", 1);
                acquire.bindString(1, str3);
                // The SQL runs directly on the DAO's db handle, and the Cursor goes back to the
                // caller open; the caller must close it.
                cursor = newsDao.db.query(acquire);
                break;
            // Same steps as code 3, against the Angelus table, for path angelus.
            case 5:
                AngelusDao angelusDao = dailyReadingsDB.angelusDao();
                String str4 = strArr2[0];
                angelusDao.getClass();
                Intrinsics.checkNotNullParameter(str4, "language");
                TreeMap treeMap2 = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT id as _id, language, date, title, content FROM Angelus where language = ? order by date desc", 1);
                acquire2.bindString(1, str4);
                cursor = angelusDao.db.query(acquire2);
                break;
            // Same steps again, against the Homilias table, for path homilies.
            case 7:
                HomilyDao homilyDao = dailyReadingsDB.homilyDao();
                String str5 = strArr2[0];
                homilyDao.getClass();
                Intrinsics.checkNotNullParameter(str5, "language");
                TreeMap treeMap3 = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery acquire3 = RoomSQLiteQuery.acquire("SELECT id as _id, language, date, title, content FROM Homilias where language = ? order by date desc", 1);
                acquire3.bindString(1, str5);
                cursor = homilyDao.db.query(acquire3);
                break;
            // Codes 1, 2, 4, 6 and 8 resolve in getType but land here and throw, so neither single
            // rows nor readings can be queried.
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Ties the cursor to the request URI, so a ContentResolver.notifyChange on that URI
        // reaches the cursor's observers.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    /**
     * Writes are not supported: delete and update report 0 rows and insert returns null, leaving
     * the database unchanged.
     */
    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * Returns true without opening the database, because query reaches it through the application
     * object instead.
     */
    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    static
    {
        // The root node gets code -1, the same as UriMatcher.NO_MATCH, so unregistered URIs fall
        // to the default branches; # matches only a numeric segment, so readings/abc matches
        // nothing.
        UriMatcher uriMatcher2 = new UriMatcher(-1);
        uriMatcher = uriMatcher2;

        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "readings", 1);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "readings/#", 2);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "news", 3);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "news/#", 4);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "angelus", 5);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "angelus/#", 6);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "homilies", 7);
        uriMatcher2.addURI("br.com.telledor.android.liturgiadiaria", "homilies/#", 8);
    }
}
