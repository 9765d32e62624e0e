/*
 * Carries a comma-joined list of missing keys to a sync endpoint as a form-encoded POST, with the
 * response and any failure going to the listeners given at construction.
 */
package app.listeners;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A POST request that sends the comma-separated key list as the single form field
 * "keys". Every index builds the same map.
 */
public final class KeysRequest extends StringRequest {

    /**
     * Comma-joined keys as built by SyncAdapter, for example 3,7,9.
     */
    public final String keys;
    public final int index;

    /**
     * The key list comes first and the URL second; Volley calls getParams when it builds the POST
     * body.
     */
    public KeysRequest(String str, String str2, Response.Listener<String> responseListener, SyncErrorListener errorListener, int index) {
        super(Method.POST, str2, responseListener, errorListener);
        this.index = index;
        this.keys = str;
    }

    @Override
    public final Map getParams() {
        switch (index) {
            case 0: {
                HashMap params = new HashMap();
                params.put("keys", keys);
                return params;
            }
            case 1: {
                HashMap params = new HashMap();
                params.put("keys", keys);
                return params;
            }
            case 2: {
                HashMap params = new HashMap();
                params.put("keys", keys);
                return params;
            }
            default: {
                HashMap params = new HashMap();
                params.put("keys", keys);
                return params;
            }
        }
    }
}
