/*
 * Hosts the home screen: a drawer layout with a toolbar and four section buttons. onCreate builds
 * the view binding by hand, finding each required child by id inside its parent and failing fast
 * with the resource name when one is missing. It then wires the toolbar, drawer toggle, navigation
 * menu and button listeners. It also registers the sync account, requests an immediate sync on
 * each creation and records a setup flag in shared preferences. The btn*OnClick methods each start
 * one section activity, and drawer item selection reuses them.
 */
package br.com.telledor.android.liturgiadiaria

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import app.listeners.MenuClickListener
import com.google.android.material.navigation.NavigationView
import databinding.ActivityMainBinding
import databinding.ButtonsBinding
import databinding.ContentBinding

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before setContentView; every other method reads views through it, so
     * none may run before onCreate.
     */
    private lateinit var activityMainBinding: ActivityMainBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Takes a View so it has the shape of a click handler; the view itself is never read.
     */
    fun btnAngelusOnClick(view:View)
    {
        val intent = Intent(this, ListaAngelusActivity::class.java)
        startActivity(intent)
    }

    fun btnHomiliesOnClick(view:View)
    {
        val intent = Intent(this, ListaHomiliesActivity::class.java)
        startActivity(intent)
    }

    fun btnNewsOnClick(view:View)
    {
        val intent = Intent(this, ListaNewsActivity::class.java)
        startActivity(intent)
    }

    fun btnReadingsOnClick(view: View) {
        val intent = Intent(this, ReadingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * A back press first closes an open drawer and stops there; the default back behaviour runs
     * only when the drawer is closed.
     */
    override fun onBackPressed() {
        if (activityMainBinding.drawer.isDrawerOpen(GravityCompat.START)) {
            activityMainBinding.drawer.closeDrawer(GravityCompat.START)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val inflater = layoutInflater

        // Inflated without a parent; setContentView attaches it later.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        // i is reused for each lookup so that the exception names the id that failed, for example
        // the resource name of R.id.buttons when that view is absent.
        var i = R.id.content
        val r = ViewBindings.findChildViewById<View>(rootView, i)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(i))

        // Lookups are scoped: buttons is searched under content, and the buttons and card below
        // are searched under buttons, so moving a view to another parent in the layout breaks
        // startup.
        i = R.id.buttons
        val v2 = ViewBindings.findChildViewById<View>(r, i)
            ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(i))

        i = R.id.button_panel
        // The panel is discarded; the lookup only requires it to be present.
        ViewBindings.findChildViewById<LinearLayout>(v2, i)
            ?: throw NullPointerException("Missing required view with ID: " + v2.resources.getResourceName(i))

        i = R.id.buttonAngelus
        val content_buttonAngelus: Button = ViewBindings.findChildViewById(v2, i)
            ?: throw NullPointerException("Missing required view with ID: " + v2.resources.getResourceName(i))

        i = R.id.buttonHomilies
        val content_buttonHomilies: Button = ViewBindings.findChildViewById(v2, i)
            ?: throw NullPointerException("Missing required view with ID: " + v2.resources.getResourceName(i))

        i = R.id.buttonNews
        val content_buttonNews: Button = ViewBindings.findChildViewById(v2, i)
            ?: throw NullPointerException("Missing required view with ID: " + v2.resources.getResourceName(i))

        i = R.id.buttonReadings
        val content_buttonReadings: Button = ViewBindings.findChildViewById(v2, i)
            ?: throw NullPointerException("Missing required view with ID: " + v2.resources.getResourceName(i))

        i = R.id.content_webview_container
        val cardView: CardView = ViewBindings.findChildViewById(v2, i)
            ?: throw NullPointerException("Missing required view with ID: " + v2.resources.getResourceName(i))

        // The containers are cast without a check: v2 must be a ConstraintLayout, r a
        // CoordinatorLayout and rootView a DrawerLayout, or ClassCastException is thrown.
        val constraintLayout: ConstraintLayout = v2 as ConstraintLayout

        i = R.id.content_toolbar
        val toolbar: Toolbar = ViewBindings.findChildViewById(r, i)
            ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(i))

        val coordinatorLayout: CoordinatorLayout = r as CoordinatorLayout

        val binding0 = ButtonsBinding(content_buttonAngelus, content_buttonHomilies, content_buttonNews, content_buttonReadings, cardView)
        val content = ContentBinding(binding0, toolbar)

        val drawerLayout: DrawerLayout = rootView as DrawerLayout

        i = R.id.navigation
        val navigationView: NavigationView = ViewBindings.findChildViewById(rootView, i)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(i))

        // The same DrawerLayout fills two constructor arguments.
        activityMainBinding = ActivityMainBinding(drawerLayout, content, drawerLayout, navigationView)
        val root = activityMainBinding.root
        setContentView(root)

        val toolbar0 = activityMainBinding.content.toolbar

        // Installs the toolbar as the support action bar; the theme turns off the window's own
        // action bar, which cannot coexist with it.
        setSupportActionBar(toolbar0)

        // Readings is paired with 0, Angelus with 1, Homilies with 2 and News with 3; these
        // listeners replace any click handler set for the buttons in the layout.
        activityMainBinding.content.buttons.buttonReadings.setOnClickListener(MenuClickListener(this, 0))
        activityMainBinding.content.buttons.buttonAngelus.setOnClickListener(MenuClickListener(this, 1))
        activityMainBinding.content.buttons.buttonHomilies.setOnClickListener(MenuClickListener(this, 2))
        activityMainBinding.content.buttons.buttonNews.setOnClickListener(MenuClickListener(this, 3))

        val drawerLayout0: DrawerLayout = activityMainBinding.drawer
        val toolbar6: Toolbar = activityMainBinding.content.toolbar
        // The two string resources are the accessibility descriptions for opening and closing the
        // drawer.
        val toggle = ActionBarDrawerToggle(this, drawerLayout0, toolbar6, R.string.drawer_open, R.string.drawer_close)

        activityMainBinding.drawer.addDrawerListener(toggle)
        // Sync the toggle with the current drawer state, so a drawer restored open shows the
        // right icon and description.
        toggle.syncState()

        activityMainBinding.navigation.setNavigationItemSelectedListener(this)

        // INVISIBLE hides the web view container but keeps its space in the layout, unlike GONE.
        activityMainBinding.content.buttons.contentWebviewContainer.setVisibility(View.INVISIBLE)
        activityMainBinding.content.buttons.buttonReadings.setEnabled(true)
        activityMainBinding.content.buttons.buttonNews.setEnabled(true)
        activityMainBinding.content.buttons.buttonAngelus.setEnabled(true)
        activityMainBinding.content.buttons.buttonHomilies.setEnabled(true)

        // Runs before requestSync so that the account the request names exists.
        AddAccount()

        // The stored flag is read but a sync is requested every time
        isSetupComplete()

        val b   = Bundle()

        // A manual sync ignores the user's sync settings and backoff; an expedited one is placed
        // ahead of other pending syncs.
        b.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
        b.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
        // Name and type must equal those in AddAccount, or the request targets an account that was
        // never added.
        val a = Account("sync", "br.com.telledor.android.liturgiadiaria.account")

        ContentResolver.requestSync(a, "br.com.telledor.android.liturgiadiaria", b)

        setSetupComplete()

    }

    /**
     * A drawer item opens its section, as its button does, and closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val buttons = activityMainBinding.content.buttons
        when (item.itemId) {
            R.id.nav_readings -> btnReadingsOnClick(buttons.buttonReadings)
            R.id.nav_angelus -> btnAngelusOnClick(buttons.buttonAngelus)
            R.id.nav_homilies -> btnHomiliesOnClick(buttons.buttonHomilies)
            // An id outside these four still closes the drawer and returns true.
            R.id.nav_news -> btnNewsOnClick(buttons.buttonNews)
        }
        activityMainBinding.drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * addAccountExplicitly returns false when the account already exists, so syncability,
     * automatic sync and the periodic schedule are set only on the launch that first adds it.
     */
    @SuppressLint("ServiceCast")
    private fun AddAccount() {
        val account = Account(
            "sync",
            "br.com.telledor.android.liturgiadiaria.account"
        )
        val accountManager = getSystemService(ACCOUNT_SERVICE) as AccountManager
        val added = accountManager.addAccountExplicitly(account, null, null)
        if (added){
            // 60 × 60 × 6 = 21600 seconds.
            val intervalInSeconds = 60L * 60 * 6 // 6 hours
            ContentResolver.setIsSyncable(account, "br.com.telledor.android.liturgiadiaria", 1)
            ContentResolver.setSyncAutomatically(account, "br.com.telledor.android.liturgiadiaria", true)
            ContentResolver.addPeriodicSync(
                account,
                "br.com.telledor.android.liturgiadiaria",
                Bundle(), intervalInSeconds
            )
        }
    }

    /**
     * Fetched on every access from the file named packageName plus "_preferences", the default
     * name PreferenceManager uses.
     */
    private val prefs: SharedPreferences?
        get() = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)

    private fun isSetupComplete(): Boolean {
        val prefs = prefs
        // Stays false until setSetupComplete has stored the flag, as on a first launch.
        return prefs!!.getBoolean("setup_complete", false)
    }

    private fun setSetupComplete() {
        val prefs = prefs
        // apply writes to disk asynchronously, so onCreate is not blocked.
        prefs!!.edit().putBoolean("setup_complete", true).apply()
    }
}
