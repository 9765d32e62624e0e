/*
 * Content URI for news: the base URI with the path segment news appended.
 */
package dorlatro.contract;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class NewsContract implements BaseColumns {

    public static final Uri CONTENT_URI =
            DorlatroContract.CONTENT_URI.buildUpon().appendPath("news").build();

}
