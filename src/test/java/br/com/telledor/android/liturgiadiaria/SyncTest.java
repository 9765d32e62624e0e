/*
 * Robolectric tests that run the app's sync adapter end to end against a local HTTP SyncServer
 * serving JSON files, then read the Room tables to check what was inserted, deleted or fetched
 * again. Before each test the data files are copied to a temporary folder, the server starts on a
 * free port, its address is saved as the sync_url preference, and SyncService is created so its
 * adapter can be taken. The server is stopped after each test. sync and idle pump the main looper
 * until a condition holds, ids and todaysReading query the tables, and edit rewrites a data file
 * between syncs.
 */
package br.com.telledor.android.liturgiadiaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.listeners.SyncAdapter;
import br.com.telledor.android.liturgiadiaria.accounts.GenericAccountService;
import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import data.room.EntityQueries;
import data.room.ReadingEntity;
import data.room.ReadingsByLanguageQuery;
import db.DatabaseUtil;
import dorlatro.contract.AngelusContract;
import dorlatro.contract.HomilyContract;
import dorlatro.contract.NewsContract;
import dorlatro.contract.ReadingsContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver.NotifiedUri;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import syncserver.SyncServer;

/** The sync job, through SyncService's adapter, Volley and Room, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private static final String AUTHORITY = "br.com.telledor.android.liturgiadiaria";

    /**
     * JUnit creates the folder before each test and deletes it afterwards, so edits never outlive
     * a test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private SyncServer server;
    private SyncAdapter adapter;

    @Before
    public void startServerAndService() throws Exception {
        data = folder.newFolder("data");
        // The files are copied so edit can change them without altering the files in
        // stubs/syncserver/data.
        for (File file : new File("stubs/syncserver/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        server = new SyncServer(data);
        // Port 0 lets the server pick a free port, and the bound port is returned.
        int port = server.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Written to the default preferences file (package name plus "_preferences"). commit
        // writes synchronously, so the URL is stored before the service is created.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("sync_url", "http://127.0.0.1:" + port + "/").commit();
        // Reset so a value left by an earlier test in the same process is not taken for this
        // service's adapter.
        SyncService.syncAdapter = null;
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        assertNotNull(service.onBind(new Intent()));
        adapter = SyncService.syncAdapter;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstSyncFillsAllFourTables() {
        // Done when each of the four tables holds three rows.
        SyncResult result = sync(() -> ids(0).size() == 3 && ids(1).size() == 3 && ids(2).size() == 3 && ids(3).size() == 3);
        assertEquals(Set.of(101, 102, 103), ids(0));
        assertEquals(Set.of(201, 202, 203), ids(1));
        assertEquals(Set.of(1, 2, 3), ids(2));
        assertEquals(Set.of(301, 302, 303), ids(3));
        // 12 inserts: three rows in each of four tables.
        assertEquals(12, result.stats.numInserts);
        assertEquals(0, result.stats.numDeletes);
        // Each content URI must appear among the change notifications recorded on the adapter's
        // resolver.
        List<NotifiedUri> notified = shadowOf(adapter.getContext().getContentResolver()).getNotifiedUris();
        for (Uri uri : Arrays.asList(AngelusContract.CONTENT_URI, HomilyContract.CONTENT_URI, NewsContract.CONTENT_URI, ReadingsContract.CONTENT_URI)) {
            assertTrue(notified.stream().anyMatch(n -> n.uri.equals(uri)));
        }
    }

    @Test
    public void secondSyncDeletesDroppedRowsAndRefetchesAChangedReading() throws Exception {
        sync(() -> ids(0).size() == 3 && ids(2).size() == 3 && ids(3).size() == 3);
        // Saved so the wait below can tell when today's reading has been fetched again with a new
        // hash.
        String oldHash = todaysReading().hash;
        // Drops the second Angelus entry, which leaves ids 101 and 103.
        edit("angelus", items -> items.remove(1));
        edit("news", items -> {
            // deepCopy leaves the first item unchanged; the added news item differs only in Id.
            JsonObject added = items.get(0).getAsJsonObject().deepCopy();
            added.addProperty("Id", 304);
            items.add(added);
        });
        // Changing the text changes the JSON the server hashes, so this reading's Id-Hash key
        // changes.
        edit("readings", items -> items.get(0).getAsJsonObject().getAsJsonObject("Dia").getAsJsonArray("Missas").get(0)
                .getAsJsonObject().getAsJsonObject("ILeitura").addProperty("Texto", "Outro texto."));
        SyncResult result = sync(() -> ids(0).size() == 2 && ids(3).size() == 4 && ids(2).size() == 3 && !oldHash.equals(todaysReading().hash));
        assertEquals(Set.of(101, 103), ids(0));
        assertEquals(Set.of(301, 302, 303, 304), ids(3));
        assertTrue(todaysReading().json.contains("Outro texto."));
        // One Angelus row is dropped and one news row is added, so the other delete and the other
        // insert are left for the changed reading.
        assertEquals(2, result.stats.numDeletes);
        assertEquals(2, result.stats.numInserts);
    }

    @Test
    public void emptyKeyListClearsTheTableWithoutARequest() throws Exception {
        sync(() -> ids(1).size() == 3);
        // With the server stopped, any request would fail, so an empty SyncAdapter log shows that
        // no request was made.
        server.stop();
        SyncResult result = new SyncResult();
        adapter.syncHomilies(new int[0], result);
        // The condition is never true, so this just pumps the looper for 300 ms to let the delete
        // finish.
        idle(() -> false, 300);
        assertEquals(Set.of(), ids(1));
        // Three deletes, one for each homily row stored by the first sync.
        assertEquals(3, result.stats.numDeletes);
        assertTrue(ShadowLog.getLogsForTag("SyncAdapter").isEmpty());
    }

    @Test
    public void unreachableServerLeavesTheDatabaseAsItIs() {
        server.stop();
        // Done when four log lines are written under the SyncAdapter tag, one per kind.
        sync(() -> ShadowLog.getLogsForTag("SyncAdapter").size() == 4);
        assertEquals(Set.of(), ids(0));
        assertEquals(Set.of(), ids(2));
    }

    @Test
    public void accountServiceBindsTheAuthenticator() {
        assertNotNull(Robolectric.buildService(GenericAccountService.class).create().get().onBind(new Intent()));
    }

    private SyncResult sync(BooleanSupplier done) {
        SyncResult result = new SyncResult();
        // try-with-resources closes the provider client once onPerformSync returns. The results
        // are checked afterwards, after idle has pumped the looper.
        try (ContentProviderClient provider = adapter.getContext().getContentResolver().acquireContentProviderClient(AUTHORITY)) {
            adapter.onPerformSync(new Account("sync", AUTHORITY + ".account"), new Bundle(), AUTHORITY, provider, result);
        }
        // Waits up to 10 s for done, then pumps 300 ms more so late callbacks and result counters
        // settle after done is met.
        idle(done, 10_000);
        idle(() -> false, 300);
        return result;
    }

    /** Runs the main looper, where Volley delivers, until done or the time is up. */
    private static void idle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        // done is checked before each pass. The sleep gives the server and network threads time to
        // work between idles.
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** The ids stored for a kind: 0 Angelus, 1 homilies, 2 readings, 3 news. */
    private Set<Integer> ids(int kind) {
        DailyReadingsDB db = LiturgiaDiariaApp.instance.db;
        // kind picks the DAO; any value other than 0, 1 or 2 means news.
        Object dao = kind == 0 ? db.angelusDao() : kind == 1 ? db.homilyDao() : kind == 2 ? db.readingDao() : db.newsDao();
        Set<Integer> ids = new TreeSet<>();
        // EntityQueries gets the same kind and DAO. Rows are read reflectively through a public
        // field named id, so each entity type needs one.
        for (Object row : (List<?>) DatabaseUtil.perform(db, true, false, new EntityQueries(kind, dao))) {
            try {
                ids.add(row.getClass().getField("id").getInt(row));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return ids;
    }

    /** Today's "pt" reading, whole, as the Readings screen finds it. */
    private ReadingEntity todaysReading() {
        DailyReadingsDB db = LiturgiaDiariaApp.instance.db;
        // Local midnight today, the date the server gives readings whose Day is 0.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        List<?> rows = (List<?>) DatabaseUtil.perform(db, true, false, new ReadingsByLanguageQuery("pt", db.readingDao(), midnight.getTime()));
        // Throws if no "pt" row exists for today.
        return (ReadingEntity) rows.get(0);
    }

    private interface Change {
        void apply(JsonArray items);
    }

    /**
     * The server reads each data file on every request, so the next sync sees the rewritten
     * content.
     */
    private void edit(String name, Change change) throws Exception {
        File file = new File(data, name + ".json");
        JsonArray items = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray();
        change.apply(items);
        Files.writeString(file.toPath(), items.toString());
    }
}
