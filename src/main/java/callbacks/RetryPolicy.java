package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error listener of the sync requests: a failed request is logged and its collection waits
 * for the next sync.
 */
public final class RetryPolicy implements Response.ErrorListener {

    public final int index;

    public RetryPolicy(int index) {
        this.index = index;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SyncAdapter", "Sync request failed", error);
    }
}
