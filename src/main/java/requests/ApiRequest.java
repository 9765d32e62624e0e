package requests;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

/**
 * A Volley string request whose retry policy is the public timeoutPolicy field.
 */
public class ApiRequest extends StringRequest {

    public RetryPolicy timeoutPolicy;

    public ApiRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        timeoutPolicy = super.getRetryPolicy();
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return timeoutPolicy;
    }
}
