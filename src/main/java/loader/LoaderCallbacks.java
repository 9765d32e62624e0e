package loader;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import cursor.CursorLoader;

/**
 * androidx.loader's callbacks for the one cursor loader of a list screen.
 */
public interface LoaderCallbacks extends LoaderManager.LoaderCallbacks<Cursor> {

    CursorLoader onCreateLoader();

    void onLoadFinished(CursorLoader loader, Object data);

    void onLoaderReset(CursorLoader loader);

    @Override
    default Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return onCreateLoader();
    }

    @Override
    default void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        onLoadFinished((CursorLoader) loader, (Object) data);
    }

    @Override
    default void onLoaderReset(Loader<Cursor> loader) {
        onLoaderReset((CursorLoader) loader);
    }
}
