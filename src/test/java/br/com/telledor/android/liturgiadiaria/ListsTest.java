/*
 * Checks the three list screens, the two item screens and the content provider against rows stored
 * before each test. storeRows writes three rows per table directly through the DAOs. open builds a
 * list activity and pumps the main looper until its loader fills the adapter. The helpers text,
 * html and longDate rebuild the strings the screens should show, so the assertions compare like
 * with like.
 */
package br.com.telledor.android.liturgiadiaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import data.HomilyWriteTask;
import data.NewsWriteTask;
import data.room.AngelusEntity;
import data.room.HomilyEntity;
import data.room.NewsEntity;
import data.room.ReadingsByLanguageQuery;
import db.DatabaseUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.DateFormat;
import java.util.Date;

/** Device language "pt"; each table holds two "pt" rows and a newer "en" one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt")
public class ListsTest {

    /**
     * LISTS and NAMES share an index: 0 is Angelus, 1 is homilies and 2 is news. The tests use
     * screen < 2 to mean the two screens that open IssueActivity.
     */
    private static final Class<?>[] LISTS = {ListaAngelusActivity.class, ListaHomiliesActivity.class, ListaNewsActivity.class};
    private static final String[] NAMES = {"A", "H", "N"};
    /**
     * Index 0 is never read; ids 1 to 3 pick their dates, with id 3 the newest.
     */
    private static final Date[] DATES = {null, new Date(1600000000000L), new Date(1700000000000L), new Date(1750000000000L)};
    private static final String URI = "content://br.com.telledor.android.liturgiadiaria/";

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void storeRows() {
        // LiturgiaDiariaApp.onCreate sets instance, and Robolectric creates the application before
        // @Before runs.
        var db = LiturgiaDiariaApp.instance.db;
        for (int id = 1; id <= 3; id++) {
            // Ids 1 and 2 are Portuguese and id 3 is English, so each list should show two rows
            // and leave out the newest one.
            String lang = id < 3 ? "pt" : "en";
            // Each write runs in its own read-write transaction. The Angelus row goes through
            // ReadingsByLanguageQuery with kind 0, and the tests below expect it to be stored like
            // the others.
            DatabaseUtil.perform(db, false, true, new ReadingsByLanguageQuery(db.angelusDao(), new AngelusEntity(id, lang, DATES[id], "A" + id, html("A", id)), 0));
            // Homily kind 0 and news kind 1 both mean insert, because the two tasks map their
            // kinds in opposite ways.
            DatabaseUtil.perform(db, false, true, new HomilyWriteTask(db.homilyDao(), new HomilyEntity(id, lang, DATES[id], "H" + id, html("H", id)), 0));
            DatabaseUtil.perform(db, false, true, new NewsWriteTask(db.newsDao(), new NewsEntity(id, lang, DATES[id], "N" + id, html("N", id)), 1));
        }
    }

    @Test
    public void listsShowDeviceLanguageRowsNewestFirst() throws Exception {
        for (int screen = 0; screen < 3; screen++) {
            ListView list = open(screen);
            // Two rows appear, because the English row is left out.
            assertEquals(2, list.getAdapter().getCount());
            // The position 2 - id puts id 2 (date 1700000000000) at row 0 and id 1 (date
            // 1600000000000) at row 1, newest first.
            for (int id = 2; id >= 1; id--) {
                View row = list.getAdapter().getView(2 - id, null, list);
                assertEquals(NAMES[screen] + id, text(row, R.id.row_title));
                assertEquals(longDate(DATES[id]), text(row, R.id.row_date));
            }
        }
    }

    @Test
    public void tappingARowOpensItsItem() throws Exception {
        for (int screen = 0; screen < 3; screen++) {
            ListView list = open(screen);
            // Position 1 is the older Portuguese row, id 1.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getItemIdAtPosition(1));
            Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
            // Angelus and homilies open IssueActivity, while news opens FeedActivity.
            assertEquals((screen < 2 ? IssueActivity.class : FeedActivity.class).getName(), intent.getComponent().getClassName());
            assertEquals(NAMES[screen] + 1, intent.getStringExtra("Title"));
            assertEquals(html(NAMES[screen], 1), intent.getStringExtra("Content"));
            // Issue screens get the id as the string "1" under Id, and the feed screen gets the
            // long-format date under Date.
            assertEquals(screen < 2 ? "1" : longDate(DATES[1]), intent.getStringExtra(screen < 2 ? "Id" : "Date"));
        }
    }

    @Test
    public void issueScreenShowsTitleAndHtml() {
        Intent intent = new Intent().putExtra("Title", "Angelus").putExtra("Content", "<p>Oração</p>");
        IssueActivity activity = Robolectric.buildActivity(IssueActivity.class, intent).setup().get();
        assertEquals("Angelus", activity.getTitle().toString());
        // The content reaches the web view through loadDataWithBaseURL with the text/html type.
        var load = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        assertEquals("<p>Oração</p>", load.data);
        assertEquals("text/html", load.mimeType);
    }

    @Test
    public void feedScreenShowsDateTitleAndContent() {
        Intent intent = new Intent().putExtra("Date", "1 de maio").putExtra("Title", "Notícia").putExtra("Content", "Texto");
        View root = Robolectric.buildActivity(FeedActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("1 de maio", text(root, R.id.feed_date));
        assertEquals("Notícia", text(root, R.id.feed_title));
        assertEquals("Texto", text(root, R.id.feed_content));
    }

    @Test
    public void providerTypesOfTheEightUris() {
        String[] paths = {"readings", "news", "angelus", "homilies"};
        String[] types = {"leituras", "noticias", "angelus", "homilias"};
        for (int i = 0; i < 4; i++) {
            // Each path gives a dir type, and adding /5 gives an item type, eight URIs in all,
            // named after the Portuguese table names.
            assertEquals("vnd.android.cursor.dir/vnd.liturgiadiaria." + types[i], resolver.getType(Uri.parse(URI + paths[i])));
            assertEquals("vnd.android.cursor.item/vnd.liturgiadiaria." + types[i], resolver.getType(Uri.parse(URI + paths[i] + "/5")));
        }
    }

    @Test
    public void providerQueriesOnlyListsAndIgnoresWrites() {
        // An item URI, the readings list and an unknown path all refuse queries; the selection
        // argument carries the language.
        for (String path : new String[] {"angelus/3", "readings", "unknown"}) {
            assertThrows(UnsupportedOperationException.class,
                    () -> resolver.query(Uri.parse(URI + path), null, null, new String[] {"pt"}, null));
        }
        Uri angelus = Uri.parse(URI + "angelus");
        ContentValues values = new ContentValues();
        values.put("language", "pt");
        values.put("title", "X");
        // Writes through the provider change nothing: insert returns null, update and delete
        // return zero, and the query below still finds the two stored rows, with A2 first.
        assertNull(resolver.insert(angelus, values));
        assertEquals(0, resolver.update(angelus, values, null, null));
        assertEquals(0, resolver.delete(angelus, null, null));
        try (Cursor cursor = resolver.query(angelus, null, null, new String[] {"pt"}, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("A2", cursor.getString(cursor.getColumnIndexOrThrow("title")));
        }
    }

    /** Opens a list screen and waits (at most 5 s) for its loader's rows. */
    private static ListView open(int screen) throws InterruptedException {
        ListView list = Robolectric.buildActivity(LISTS[screen].asSubclass(Activity.class)).setup().get().findViewById(R.id.list);
        // Runs at most 500 rounds of 10 ms, about 5 s, and stops at the first non-empty adapter.
        // If no rows ever appear, the tests' count assertions fail.
        for (int i = 0; i < 500 && list.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String html(String name, int id) {
        return "<p>" + name + id + "</p>";
    }

    private static String longDate(Date date) {
        // Uses the default locale's long date format, which the dates shown on the screens must
        // match.
        return DateFormat.getDateInstance(DateFormat.LONG).format(date);
    }
}
