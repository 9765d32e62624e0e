/*
 * Opens the detail screen for a tapped row of a list screen. The row is read through the host
 * activity's adapter at the clicked position, and its title and content columns are copied into
 * Intent extras. The matching activity is then started from the host. Screen codes 0 and 1 open
 * IssueActivity with the row's column 0 value as the Id extra; any other code opens FeedActivity
 * with a formatted date in place of the id.
 */
package app.listeners

import android.content.Intent
import android.database.Cursor
import android.view.View
import android.widget.AdapterView
import br.com.telledor.android.liturgiadiaria.FeedActivity
import br.com.telledor.android.liturgiadiaria.IssueActivity
import br.com.telledor.android.liturgiadiaria.ListaAngelusActivity
import br.com.telledor.android.liturgiadiaria.ListaHomiliesActivity
import br.com.telledor.android.liturgiadiaria.ListaNewsActivity
import androidx.fragment.app.FragmentActivity
import java.text.DateFormat
import java.util.Date

/**
 * host must be the activity type that matches screen, as in DateViewBinder, or the cast in
 * onItemClick throws ClassCastException.
 */
class ListItemClickListener(host: FragmentActivity, screen: Int): AdapterView.OnItemClickListener{

    val host: FragmentActivity
    val screen: Int

    init {
        this.host = host
        this.screen = screen
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (screen) {
            0 -> {
                val activityAngelus = host as ListaAngelusActivity

                // The returned cursor must already sit on the clicked row, because the columns
                // below are read without moving it; a null adapter makes the cast of null to
                // Cursor throw.
                val cursor = activityAngelus.adapter?.getItem(position) as Cursor

                val id_angelus = cursor.getInt(0)
                val title = cursor.getString(activityAngelus.titleColumn)
                val content = cursor.getString(activityAngelus.contentColumn)

                val intent = Intent(activityAngelus, IssueActivity::class.java)
                // Concatenation turns the int into a String extra, so an id of 42 arrives as "42".
                intent.putExtra("Id", "" + id_angelus)
                intent.putExtra("Title", title)
                intent.putExtra("Content", content)
                activityAngelus.startActivity(intent)
            }
            1 -> {
                val activityHomilies = host as ListaHomiliesActivity

                val cursorHomilies = activityHomilies.adapter?.getItem(position) as Cursor

                val id_angelus = cursorHomilies.getInt(0)
                val title_homilies = cursorHomilies.getString(activityHomilies.titleColumn)
                val content_homilies = cursorHomilies.getString(activityHomilies.contentColumn)

                val intent = Intent(activityHomilies, IssueActivity::class.java)
                intent.putExtra("Id", "" + id_angelus)
                intent.putExtra("Title", title_homilies)
                intent.putExtra("Content", content_homilies)
                activityHomilies.startActivity(intent)
            }
            else -> {
                val activityNews = host as ListaNewsActivity

                val cursor = activityNews.adapter?.getItem(position) as Cursor

                val date = Date()
                date.time = cursor.getLong(activityNews.dateColumn)

                val title = cursor.getString(activityNews.titleColumn)
                val content = cursor.getString(activityNews.contentColumn)
                // The date is formatted here in the long style, so FeedActivity receives display
                // text rather than the timestamp.
                val d = DateFormat.getDateInstance(DateFormat.LONG).format(date)

                val intent = Intent(activityNews, FeedActivity::class.java)
                intent.putExtra("Title", title)
                intent.putExtra("Content", content)
                intent.putExtra("Date", d)
                activityNews.startActivity(intent)
            }
        }
    }
}
