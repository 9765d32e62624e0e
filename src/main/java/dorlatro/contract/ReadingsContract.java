/*
 * Content URI for readings: the base URI with the segment readings appended.
 */
package dorlatro.contract;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class ReadingsContract implements BaseColumns {

    public static final Uri CONTENT_URI =
            DorlatroContract.CONTENT_URI.buildUpon().appendPath("readings").build();

}
