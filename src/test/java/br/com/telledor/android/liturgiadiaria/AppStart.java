/*
 * Drives the whole app once under Robolectric. It starts the stub server, points the app's
 * sync_url preference at it, opens the launcher activity, runs one sync through SyncService's
 * adapter, and then opens each section from the home screen's buttons. Every opened screen is
 * printed through show, which walks the view tree with print. Both show and the sync step rely on
 * wait pumping the main looper, where results reach the screens.
 */
package br.com.telledor.android.liturgiadiaria;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;

import syncserver.SyncServer;

/**
 * Starts the app under Robolectric against the sync server stand-in and prints what each screen
 * shows (README: the start command). -Dlang=pt or -Dlang=en picks the device language.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Serves both as the content authority and as the prefix of the account type.
     */
    private static final String AUTHORITY = "br.com.telledor.android.liturgiadiaria";

    @Test
    public void start() throws Exception {
        // Without -Dlang the current default language is kept; the locale is set before any
        // activity reads it.
        Locale.setDefault(new Locale(System.getProperty("lang", Locale.getDefault().getLanguage())));
        SyncServer server = new SyncServer(new File("stubs/syncserver/data"));
        // The port that start returns is the one written into sync_url below.
        int port = server.start(0);
        Context app = RuntimeEnvironment.getApplication();
        // The file name is the package name plus _preferences, and commit writes the setting
        // before the first activity is built.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("sync_url", "http://127.0.0.1:" + port + "/").commit();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The home activity's class is taken from the manifest's launch intent rather than named
        // here.
        Activity main = show("Home", Class.forName(launch.getComponent().getClassName()), launch);

        Account account = new Account("sync", AUTHORITY + ".account");
        // The service is created and bound before the static SyncService.syncAdapter is read.
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        service.onBind(new Intent("android.content.SyncAdapter"));
        SyncResult result = new SyncResult();
        try (ContentProviderClient provider = app.getContentResolver().acquireContentProviderClient(AUTHORITY)) {
            SyncService.syncAdapter.onPerformSync(account, ShadowContentResolver.getStatus(account, AUTHORITY).syncExtras,
                    AUTHORITY, provider, result);
            String seen;
            // Loops until the result's text stays the same across a whole 2-second pump. If a late
            // response changes the counts during one pass, the two strings differ and another pass
            // runs.
            do {
                seen = result.toString();
                wait(2000);
            } while (!seen.equals(result.toString()));
        }
        System.out.println("== Sync: " + result.stats);

        // Each button's own label becomes the printed screen name, in the order readings, Angelus,
        // homilies, news.
        for (int button : new int[] {R.id.buttonReadings, R.id.buttonAngelus, R.id.buttonHomilies, R.id.buttonNews}) {
            main.findViewById(button).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen = show(((TextView) main.findViewById(button)).getText().toString(),
                    Class.forName(intent.getComponent().getClassName()), intent);
            ListView list = screen.findViewById(R.id.list);
            // A screen without a list, or with an empty one, is printed but no item is opened from
            // it.
            if (list != null && list.getCount() > 0) {
                list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
                Intent item = shadowOf(screen).getNextStartedActivity();
                show("Item", Class.forName(item.getComponent().getClassName()), item);
            }
        }
        server.stop();
    }

    private static Activity show(String name, Class<?> type, Intent intent) throws InterruptedException {
        // setup runs create, start and resume before the screen is printed.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        // Half a second of looper time lets loaders fill their lists before printing.
        wait(500);
        System.out.println("== " + name + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            // Resetting keeps this toast from being printed again under the next screen.
            ShadowToast.reset();
        }
        return activity;
    }

    /** Prints the texts of the views on screen, a row of a list on a line. */
    private static void print(View view, String indent) {
        // WebView is checked first because it is itself a ViewGroup and would otherwise be walked
        // as one.
        if (view instanceof WebView) {
            System.out.println(indent + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Everything below a ListView is indented with an extra "- ", and each nested list
                // adds one more.
                print(((ViewGroup) view).getChildAt(i), view instanceof ListView ? indent + "- " : indent);
            }
        }
    }

    /** Runs the main looper, where Volley and the loaders deliver, for a while. */
    private static void wait(int millis) throws InterruptedException {
        // Sleeping 20 ms between idles gives background threads real time; a 2000 ms wait makes
        // about a hundred idle passes.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
