/*
 * Keeps four local tables, for readings, news, Angelus and homilies, in step with a sync server in
 * two phases. onPerformSync queues one GET per type, and ReadingsResponseListener hands each
 * returned key array to the matching sync method. That method compares the keys with the stored
 * rows, passes rows the server no longer lists to a write task counted as a delete, and posts the
 * missing keys in a KeysRequest. ContentResponseListener stores the returned items and calls the
 * same sync method again with the same keys, so the cycle repeats until no key is missing. All
 * steps share the adapter's database and request queue and the one SyncResult from onPerformSync,
 * whose counters the sync methods and the content listener increment.
 */
package app.listeners;

import data.room.AngelusDao;
import data.room.AngelusEntity;
import data.room.ReadingsByLanguageQuery;
import data.room.HomilyDao;
import data.room.HomilyEntity;
import data.HomilyWriteTask;
import data.room.NewsDao;
import data.room.NewsEntity;
import data.NewsWriteTask;
import data.room.ReadingDao;
import data.room.ReadingEntity;
import data.ReadingWriteTask;
import data.room.EntityQueries;

import db.DatabaseUtil;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import com.android.volley.toolbox.Volley;

import util.UrlBuilder;

import kotlin.collections.ArraysKt;

import com.android.volley.RequestQueue;

import br.com.telledor.android.liturgiadiaria.LiturgiaDiariaApp;
import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Taken from the application singleton at construction; every DAO used by the sync methods
     * comes from it.
     */
    public final DailyReadingsDB database;
    /**
     * Root that every endpoint path is appended to; it is read once, so a changed preference
     * applies only to a newly built adapter.
     */
    public final String baseUrl;
    /**
     * Used by ContentResponseListener to notify each type's content URI after a batch is stored.
     */
    public final ContentResolver contentResolver;
    /** One queue for the adapter's life, shared by every sync. */
    public final RequestQueue queue;

    /**
     * The true flag lets AbstractThreadedSyncAdapter handle initialization requests itself.
     */
    public SyncAdapter(Context context) {
        super(context, true);

        LiturgiaDiariaApp application = LiturgiaDiariaApp.instance;
        // A missing application instance stops construction with a NullPointerException from
        // checkNotNull.
        Intrinsics.checkNotNull(application);
        DailyReadingsDB dailyReadingsDB = application.db;
        if (dailyReadingsDB != null) {
            database = dailyReadingsDB;
            // Reads sync_url from the package's default preferences file, named after the package
            // with _preferences appended, and falls back to a built-in address.
            baseUrl = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("sync_url", "https://sync-server.example/dorlatro/synchronize/v2/");
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver,
                    "getContentResolver(...)");
            this.contentResolver = contentResolver;
            queue = Volley.newRequestQueue(context);
        } else {
            // Without a database the adapter cannot run; this throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }

    /**
     * Diffs remote Angelus ids against stored rows. Example: remote 1, 2, 3 and local ids 2 and 4
     * give numEntries 2. Id 2 matches and leaves the set, while 4 goes to the write task with mode
     * 1 and counts one delete, and 1,3 is posted to issues/keys/. An empty remote array marks
     * every local row for removal and sends nothing.
     */
    public final void syncAngelus(int[] remoteStamps, SyncResult syncResult) {
        DailyReadingsDB remoteIds = this.database;
        // A LinkedHashSet keeps the remote order for the posted list and collapses a repeated id
        // into one request entry.
        LinkedHashSet idsToFetch = new LinkedHashSet();
        for (int i : remoteStamps) {
            idsToFetch.add(i);
        }
        AngelusDao angelusDao = remoteIds.angelusDao();
        // Loads the stored rows through EntityQueries with selector 0; the untyped result is cast
        // to the entity list.
        List<AngelusEntity> stamps = (List<AngelusEntity>) DatabaseUtil.perform(angelusDao.roomDatabase, true, false,
                new EntityQueries(0, angelusDao));

        for (AngelusEntity entity : stamps) {
            syncResult.stats.numEntries += 1L;

            // Removing a matched id leaves only keys absent locally once the loop ends.
            if (idsToFetch.contains(entity.id)) {
                idsToFetch.remove(entity.id);
            } else {
                AngelusDao dao = remoteIds.angelusDao();
                DatabaseUtil.perform(dao.roomDatabase, false, true, new ReadingsByLanguageQuery(dao, entity, 1));
                syncResult.stats.numDeletes += 1L;
            }
        }

        // An empty set sends nothing, which is what ends the cycle with ContentResponseListener.
        if (!idsToFetch.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Iterator it = idsToFetch.iterator(); it.hasNext(); ) {
                int localEntity = (Integer) it.next();
                // A comma goes only between ids, never before the first.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(Integer.valueOf(localEntity).toString());
            }
            String a = sb.toString();
            Intrinsics.checkNotNullExpressionValue(a,
                    "toString(...)");
            // 30000 ms initial timeout with Volley's default retry count and backoff multiplier.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            // Listener index 0 selects the Angelus branch and receives remoteStamps, the full
            // remote array, not just the missing ids.
            KeysRequest keysRequest = new KeysRequest(
                    a,
                    UrlBuilder.appendPath(baseUrl, "issues/keys/"),
                    new ContentResponseListener(this, syncResult, remoteStamps, 0),
                    new SyncErrorListener(),
                    0);
            keysRequest.setRetryPolicy(retryPolicy);
            queue.add(keysRequest);
        }
    }

    /**
     * Same diff as syncAngelus, for homilies: local-only rows go to HomilyWriteTask with mode 1,
     * the listener index is 1, and the post goes to the same issues/keys/ path.
     */
    public final void syncHomilies(int[] remoteStamps, SyncResult syncResult) {
        DailyReadingsDB remoteIds = this.database;
        LinkedHashSet idsToFetch = new LinkedHashSet();

        for (int i : remoteStamps) {
            idsToFetch.add(i);
        }

        HomilyDao homilyDao = remoteIds.homilyDao();
        List<HomilyEntity> stamps = (List<HomilyEntity>) DatabaseUtil.perform(homilyDao.roomDatabase, true, false,
                new EntityQueries(1, homilyDao));

        for (HomilyEntity entity : stamps) {
            syncResult.stats.numEntries += 1L;

            if (idsToFetch.contains(entity.id)) {
                idsToFetch.remove(entity.id);
            } else {
                HomilyDao dao = remoteIds.homilyDao();
                DatabaseUtil.perform(dao.roomDatabase, false, true, new HomilyWriteTask(dao, entity, 1));
                syncResult.stats.numDeletes += 1L;
            }
        }

        if (!idsToFetch.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            for (Iterator it = idsToFetch.iterator(); it.hasNext(); ) {
                int localEntity = (Integer) it.next();
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(Integer.valueOf(localEntity).toString());
            }
            String a = sb.toString();
            Intrinsics.checkNotNullExpressionValue(a,
                    "toString(...)");

            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            KeysRequest keysRequest = new KeysRequest(
                    a,
                    UrlBuilder.appendPath(baseUrl, "issues/keys/"),
                    new ContentResponseListener(this, syncResult, remoteStamps, 1),
                    new SyncErrorListener(),
                    1);
            keysRequest.setRetryPolicy(retryPolicy);
            queue.add(keysRequest);
        }
    }

    /**
     * Diffs reading keys, each an id and a hash joined by a hyphen. A stored row whose id is
     * listed with a different hash does not match, so it is handed off as a delete and its id is
     * requested again. For example, local 7 with hash a against remote 7-b removes 7-a and posts
     * 7.
     */
    public final void syncReadings(String[] remoteStamps, SyncResult syncResult) {
        DailyReadingsDB remoteIds = this.database;
        LinkedHashSet idsToFetch = new LinkedHashSet();
        idsToFetch.addAll(ArraysKt.toList(remoteStamps));
        ReadingDao readingDao = remoteIds.readingDao();
        List<ReadingEntity> stamps = (List<ReadingEntity>) DatabaseUtil.perform(readingDao.roomDatabase, true, false,
                new EntityQueries(2, readingDao));

        for (ReadingEntity entity : stamps) {
            syncResult.stats.numEntries += 1L;
            // Readings are keyed as "id-hash"
            String localEntity = entity.id + "-" + entity.hash;
            if (idsToFetch.contains(localEntity)) {
                idsToFetch.remove(entity.id + "-" + entity.hash);
            } else {
                ReadingDao dao = remoteIds.readingDao();
                // Mode 0 marks the removal here; ContentResponseListener stores readings with mode
                // 1.
                DatabaseUtil.perform(dao.roomDatabase, false, true, new ReadingWriteTask(dao, entity, 0));
                syncResult.stats.numDeletes += 1L;
            }
        }

        if (!idsToFetch.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Keys are cut at the first hyphen, so 12-x posts 12, and a key without a hyphen is
            // sent whole.
            for (String localEntity : (LinkedHashSet<String>) idsToFetch) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // only the id part of the key is requested
                sb.append((String) StringsKt.split(localEntity, new String[]{"-"}, false, 0).get(0));
            }
            String a = sb.toString();
            Intrinsics.checkNotNullExpressionValue(a,
                    "toString(...)");

            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            KeysRequest keysRequest = new KeysRequest(
                    a,
                    UrlBuilder.appendPath(baseUrl, "readings/keys/"),
                    new ContentResponseListener(this, syncResult, remoteStamps, 3),
                    new SyncErrorListener(),
                    2);
            keysRequest.setRetryPolicy(retryPolicy);
            queue.add(keysRequest);
        }
    }

    /**
     * Same diff as syncAngelus, for news: local-only rows go to NewsWriteTask with mode 0 and the
     * post goes to news/keys/. Listener index 2 is the news branch of ContentResponseListener, and
     * KeysRequest takes index 3.
     */
    public final void syncNews(int[] remoteStamps, SyncResult syncResult) {
        DailyReadingsDB remoteIds = this.database;
        LinkedHashSet idsToFetch = new LinkedHashSet();
        for (int i : remoteStamps) {
            idsToFetch.add(i);
        }

        NewsDao newsDao = remoteIds.newsDao();
        List<NewsEntity> stamps = (List<NewsEntity>) DatabaseUtil.perform(newsDao.roomDatabase, true, false,
                new EntityQueries(3, newsDao));

        for (NewsEntity entity : stamps) {
            syncResult.stats.numEntries += 1L;
            if (idsToFetch.contains(entity.id)) {
                idsToFetch.remove(entity.id);
            } else {
                NewsDao dao = remoteIds.newsDao();
                DatabaseUtil.perform(dao.roomDatabase, false, true, new NewsWriteTask(dao, entity, 0));
                syncResult.stats.numDeletes += 1L;
            }
        }

        if (!idsToFetch.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Iterator it = idsToFetch.iterator(); it.hasNext(); ) {
                int localEntity = (Integer) it.next();
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(Integer.valueOf(localEntity).toString());
            }
            String a = sb.toString();
            Intrinsics.checkNotNullExpressionValue(a,
                    "toString(...)");
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            KeysRequest keysRequest = new KeysRequest(
                    a,
                    UrlBuilder.appendPath(baseUrl, "news/keys/"),
                    new ContentResponseListener(this, syncResult, remoteStamps,
                            2),
                    new SyncErrorListener(),
                    3);
            keysRequest.setRetryPolicy(retryPolicy);
            queue.add(keysRequest);
        }
    }


    /**
     * Only starts the first phase: the four GETs are queued and the method returns at once, while
     * the rest of the sync runs in Volley callbacks that update the same syncResult.
     */
    @Override
    public final void onPerformSync(
            Account account,
            Bundle extras,
            String authority,
            ContentProviderClient provider,
            SyncResult syncResult
    ) {
        // Each check throws on a null argument before any request is built.
        Intrinsics.checkNotNullParameter(account,
                "account");
        Intrinsics.checkNotNullParameter(extras,
                "extras");
        Intrinsics.checkNotNullParameter(authority,
                "authority");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(syncResult, "syncResult");

        // A single retry policy is shared by all four requests.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        String url = baseUrl;
        // Listener indices 0 to 3 must follow ReadingsResponseListener's switch: readings, news,
        // Angelus, homilies.
        StringRequest request = new StringRequest(Request.Method.GET,
                UrlBuilder.appendPath(url, "readings/"),
                new ReadingsResponseListener(this, syncResult, 0),
                new SyncErrorListener());
        StringRequest request2 = new StringRequest(Request.Method.GET,
                UrlBuilder.appendPath(url, "news/"),
                new ReadingsResponseListener(this, syncResult, 1),
                new SyncErrorListener());
        StringRequest request3 = new StringRequest(Request.Method.GET,
                UrlBuilder.appendPath(url, "angelus/"),
                new ReadingsResponseListener(this, syncResult, 2),
                new SyncErrorListener());
        StringRequest request4 = new StringRequest(Request.Method.GET,
                UrlBuilder.appendPath(url, "homilies/"),
                new ReadingsResponseListener(this, syncResult, 3),
                new SyncErrorListener());

        request.setRetryPolicy(retryPolicy);
        request2.setRetryPolicy(retryPolicy);
        request3.setRetryPolicy(retryPolicy);
        request4.setRetryPolicy(retryPolicy);

        // The queue may run these concurrently, so the responses, and the per-type cycles they
        // start, can finish in any order.
        queue.add(request);
        queue.add(request2);
        queue.add(request3);
        queue.add(request4);
    }
}
