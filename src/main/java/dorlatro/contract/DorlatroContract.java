/*
 * Base content URI that each contract class extends by one segment.
 */
package dorlatro.contract;

import android.net.Uri;

public abstract class DorlatroContract {

    public static final Uri CONTENT_URI =
            Uri.parse("content://br.com.telledor.android.liturgiadiaria");

}
