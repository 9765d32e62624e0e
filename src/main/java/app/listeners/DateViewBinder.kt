/*
 * Formats the date column for the three list screens. When a SimpleCursorAdapter binds the column
 * whose index equals the host activity's dateColumn, the binder reads it as a millisecond
 * timestamp, renders it in the default locale's long date style and writes it into the TextView.
 * For every other column it returns false, and the adapter binds the text itself.
 */
package app.listeners

import android.database.Cursor
import android.view.View
import android.widget.SimpleCursorAdapter
import android.widget.TextView
import br.com.telledor.android.liturgiadiaria.ListaAngelusActivity
import br.com.telledor.android.liturgiadiaria.ListaHomiliesActivity
import br.com.telledor.android.liturgiadiaria.ListaNewsActivity
import androidx.fragment.app.FragmentActivity
import java.text.DateFormat
import java.util.Date

/**
 * screen 0 expects a ListaAngelusActivity, 1 expects a ListaHomiliesActivity, and any other value
 * expects a ListaNewsActivity; a host of another type makes the cast throw ClassCastException.
 */
class DateViewBinder(host: FragmentActivity, screen: Int): SimpleCursorAdapter.ViewBinder {

    val host: FragmentActivity
    val screen: Int

    init {
        this.host = host
        this.screen = screen
    }

    /**
     * position carries the index of the column being bound, not a row, and cursorInt is that
     * column's view, which must be a TextView on the date column. For example, with dateColumn 3,
     * binding column 3 returns true and columns 0 to 2 return false.
     */
    override fun setViewValue(cursorInt: View?, cursor: Cursor?, position: Int): Boolean {

        when(screen) {
            0 -> {
                val activityAngelus = host as ListaAngelusActivity

                if (position == activityAngelus.dateColumn){
                    val date = Date()
                    date.time = cursor!!.getLong(activityAngelus.dateColumn)

                    val dateString = DateFormat.getDateInstance(DateFormat.LONG).format(date)
                    val t:TextView = cursorInt as TextView
                    t.text = dateString

                    return true
                }
            }
            1 -> {
                val activityHomilies = host as ListaHomiliesActivity

                if (position == activityHomilies.dateColumn){
                    val date = Date()
                    date.time = cursor!!.getLong(activityHomilies.dateColumn)

                    val dateString = DateFormat.getDateInstance(DateFormat.LONG).format(date)
                    val t:TextView = cursorInt as TextView
                    t.text = dateString

                    return true
                }
            }
            else -> {
                val activityNews = host as ListaNewsActivity

                if (position == activityNews.dateColumn){
                    val date = Date()
                    date.time = cursor!!.getLong(activityNews.dateColumn)

                    val dateString = DateFormat.getDateInstance(DateFormat.LONG).format(date)
                    val t:TextView = cursorInt as TextView
                    t.text = dateString

                    return true
                }
            }
        }
        return false
    }
}
