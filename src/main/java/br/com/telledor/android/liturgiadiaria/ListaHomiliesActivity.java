/*
 * Lists rows from the homily content URI that match the device language. After onCreate wires the
 * list view, adapter and item click listener, initLoader hands control to the LoaderManager. The
 * LoaderManager asks onCreateLoader for a CursorLoader and later feeds the cursor to
 * onLoadFinished or withdraws it through onLoaderReset. The listener and the DateViewBinder both
 * receive 1.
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

import dorlatro.contract.HomilyContract;

public final class ListaHomiliesActivity extends FragmentActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {

    public ActionBarHost binding;

    public SimpleCursorAdapter adapter;

    /**
     * CursorAdapter needs the "_id" column. The adapter reads "title" and "date" through
     * fromColumns, so those must stay in the projection as well.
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
     * Matched to fromColumns index by index: "title" goes to 2131231245 and "date" to 2131230880
     * in each row layout.
     */
    public final int[] toViewIds = new int[] {
        2131231245,
        2131230880
    };

    @Override
    public final void onLoaderReset(final Loader<Cursor> loader) {
        if (adapter != null) {
            // A null cursor empties the list, so the adapter holds no reference once the loader
            // closes its data.
            adapter.swapCursor(null);
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String language = Locale.getDefault().getLanguage();
        // For a Portuguese default locale this array is {"pt"}. No selection clause or sort order
        // is supplied with it.
        String[] selectionArgs = {language};
        return new CursorLoader(
                this, HomilyContract.CONTENT_URI, projection, null, selectionArgs, null);
    }

    @Override
    public final void onLoadFinished(final Loader<Cursor> loader,
            final Cursor cursor) {
        if (adapter != null) {
            // The adapter takes the new cursor without closing the old one; closing stays with the
            // loader.
            adapter.swapCursor(cursor);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarHost localDayMessageBackListBinding =
                ActionBarHost.inflate(getLayoutInflater());
        this.binding = localDayMessageBackListBinding;
        RelativeLayout view = (RelativeLayout) localDayMessageBackListBinding.root;

        setContentView(view);

        // The adapter starts with no cursor, so the list is empty until onLoadFinished runs. Flag
        // 0 leaves change tracking to the loader.
        adapter = new SimpleCursorAdapter(this, 2131427385,
                (Cursor) null, fromColumns, toViewIds, 0);
        adapter.setViewBinder(new DateViewBinder(this, 1));

        ActionBarHost binding1 = binding;
        ((ListView) binding1.list).setOnItemClickListener(new ListItemClickListener(this, 1));

        binding1 = binding;
        ((ListView) binding1.list).setAdapter(adapter);

        // This must follow the adapter setup, because the loader callbacks only swap cursors into
        // an adapter that already exists.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }
}
