/*
 * Lists rows from the Angelus content URI for the device language. onCreate sets up a list backed
 * by a SimpleCursorAdapter with no cursor and then starts loader 0. The LoaderManager calls
 * onCreateLoader to build the query and passes the resulting cursor to onLoadFinished, which swaps
 * it into the adapter. onLoaderReset detaches the cursor again. Row taps go to a
 * ListItemClickListener, and bound cells pass through a DateViewBinder; both are built with 0.
 */
package br.com.telledor.android.liturgiadiaria;

import support.ActionBarHost;

import app.listeners.DateViewBinder;
import app.listeners.ListItemClickListener;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;

import androidx.fragment.app.FragmentActivity;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.Locale;

import dorlatro.contract.AngelusContract;

public final class ListaAngelusActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    public ActionBarHost binding;
    public SimpleCursorAdapter adapter;
    /**
     * "_id" must stay in the projection because CursorAdapter requires a column of that name.
     * "title" and "date" must stay so that fromColumns can be resolved.
     */
    public final String[] projection = new String[] {
        "_id",
        "language",
        "date",
        "title",
        "content"
    };
    // Column indexes within the projection.
    public final int dateColumn = 2;
    public final int titleColumn = 3;
    public final int contentColumn = 4;
    public final String[] fromColumns = new String[] {
        "title",
        "date"
    };
    /**
     * These pair with fromColumns by position: "title" fills view 2131231245 in each row, and
     * "date" fills 2131230880.
     */
    public final int[] toViewIds = new int[] {
        2131231245,
        2131230880
    };

    @Override
    public final void onLoaderReset(final Loader<Cursor> loader) {
        if (adapter != null) {
            // Clearing the cursor here stops the adapter from touching a cursor the loader is
            // about to close. swapCursor never closes the old cursor itself.
            adapter.swapCursor(null);
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // getLanguage gives a lowercase code such as "pt" or "en", which becomes the only
        // selection argument. The selection clause and sort order are passed as null.
        String[] selectionArgs =
                {Locale.getDefault().getLanguage()};

        return new CursorLoader(this, AngelusContract.CONTENT_URI,
                projection, null, selectionArgs, null);
    }

    @Override
    public final void onLoadFinished(final Loader<Cursor> loader,
            final Cursor cursor) {
        if (adapter != null) {
            // swapCursor leaves the previous cursor open, because the loader owns and closes every
            // cursor it delivers.
            adapter.swapCursor(cursor);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarHost localDayMessageBackListBinding2 =
                ActionBarHost.inflate(getLayoutInflater());
        this.binding = localDayMessageBackListBinding2;
        RelativeLayout root = (RelativeLayout) localDayMessageBackListBinding2.root;
        setContentView(root);
        // Flag 0 registers no content observer on the adapter; fresh data instead arrives as new
        // cursors from the loader.
        this.adapter = new SimpleCursorAdapter(
                this, 2131427385,
                (Cursor) null, this.fromColumns, this.toViewIds, 0);
        this.adapter.setViewBinder(new DateViewBinder(this, 0));
        ActionBarHost localDayMessageBackListBinding =
                binding;
        ((ListView) localDayMessageBackListBinding.list).setOnItemClickListener(
                new ListItemClickListener(this, 0));
        localDayMessageBackListBinding =
                binding;
        ((ListView) localDayMessageBackListBinding.list).setAdapter(adapter);

        // The loader uses id 0 and null args. After a configuration change, the existing loader is
        // reused and its last cursor is delivered again rather than queried anew.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }
}
