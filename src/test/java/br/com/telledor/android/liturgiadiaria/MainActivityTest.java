/*
 * Robolectric tests that build a fully set-up MainActivity and check its start state, that its
 * four buttons and drawer entries launch their screens, that back closes an open drawer before
 * finishing, and that the sync account and its settings are registered. Each test gets a fresh
 * activity from the field initializer. The settle helper runs the drawer's close animation so
 * drawer state can be asserted after an action that closes it.
 */
package br.com.telledor.android.liturgiadiaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The content authority the sync settings are checked against; the account type is built from
     * it with ".account" appended.
     */
    private static final String AUTHORITY = "br.com.telledor.android.liturgiadiaria";
    private static final Account ACCOUNT = new Account("sync", AUTHORITY + ".account");

    /**
     * JUnit makes a new test instance for each test method, so every test starts from a newly
     * created, started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void opensWithFourEnabledButtonsAndHiddenCard() {
        assertNotNull(LiturgiaDiariaApp.instance.db);
        assertNotNull(activity.getSupportActionBar());
        for (int id : new int[] {R.id.buttonReadings, R.id.buttonAngelus, R.id.buttonHomilies, R.id.buttonNews}) {
            Button button = activity.findViewById(id);
            assertTrue(button.isEnabled());
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        // The content container starts INVISIBLE rather than GONE, so it keeps its layout space
        // while hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.content_webview_container).getVisibility());
    }

    @Test
    public void eachButtonStartsItsScreen() {
        int[] buttons = {R.id.buttonReadings, R.id.buttonAngelus, R.id.buttonHomilies, R.id.buttonNews};
        Class<?>[] screens = {ReadingsActivity.class, ListaAngelusActivity.class, ListaHomiliesActivity.class, ListaNewsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes and returns the oldest started intent not yet read,
            // so each click's intent is checked before the next click. The two arrays are matched
            // by index.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemStartsItsScreenAndClosesTheDrawer() {
        // The drawer is found as the navigation view's parent, so this relies on the
        // NavigationView being a direct child of the DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.navigation).getParent();
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(4, navigation.getMenu().size());
        // Fires the homilies menu item as a tap would, with flags 0. The drawer close that follows
        // is animated, so settle runs before the asserts.
        navigation.getMenu().performIdentifierAction(R.id.nav_homilies, 0);
        settle(drawer);
        assertEquals(ListaHomiliesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.navigation).getParent();
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the drawer, so the activity must not be finishing. The
        // second press, with the drawer closed, finishes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addsTheSyncAccountAndRequestsASync() {
        Account[] accounts = AccountManager.get(activity).getAccountsByType(ACCOUNT.type);
        assertEquals(1, accounts.length);
        assertEquals(ACCOUNT, accounts[0]);
        assertEquals(1, ContentResolver.getIsSyncable(ACCOUNT, AUTHORITY));
        assertTrue(ContentResolver.getSyncAutomatically(ACCOUNT, AUTHORITY));
        // The period is in seconds: 21600 s is six hours.
        assertEquals(21600L, ContentResolver.getPeriodicSyncs(ACCOUNT, AUTHORITY).get(0).period);
        // Robolectric counts requestSync calls per account and authority; any positive count
        // passes.
        assertTrue(ShadowContentResolver.getStatus(ACCOUNT, AUTHORITY).syncRequests > 0);
    }

    /** Runs the drawer's slide to its end, frame by frame, as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms give about 960 ms of main-looper time. computeScroll moves the drawer
        // one step, and idleFor runs the callbacks posted for that frame.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
