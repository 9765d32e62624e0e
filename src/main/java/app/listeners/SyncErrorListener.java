package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error listener of the sync requests: a failed request is logged and its collection waits
 * for the next sync.
 */
public final class SyncErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SyncAdapter", "Sync request failed", error);
    }
}
