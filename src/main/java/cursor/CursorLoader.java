package cursor;

import android.content.Context;
import android.net.Uri;

/**
 * androidx.loader's cursor loader for a provider URI, with the language as selection argument.
 */
public final class CursorLoader extends androidx.loader.content.CursorLoader {

    public CursorLoader(Context context, Uri uri, String[] projection, String[] selectionArgs) {
        super(context, uri, projection, null, selectionArgs, null);
    }
}
