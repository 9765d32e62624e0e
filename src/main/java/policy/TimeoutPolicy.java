package policy;

import com.android.volley.DefaultRetryPolicy;

/**
 * Volley's default retry policy with the given timeout.
 */
public final class TimeoutPolicy extends DefaultRetryPolicy {

    public TimeoutPolicy(int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
