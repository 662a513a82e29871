/*
 * Volley retry policy that retries only network and timeout errors, starting from a 3500 ms
 * timeout that the base policy grows by a 2.0 multiplier on each retry, up to maxRetries.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Simple retry policy that doubles the wait between requests
 *
 */
public class ExponentialBackoffRetryPolicy extends DefaultRetryPolicy {

    public ExponentialBackoffRetryPolicy(int maxRetries) {
        super(3500, maxRetries, 2.0F);

    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing ends the retry loop, so server and parse errors fail on the first attempt.
        if (!isNetworkError(error)) {
            throw error;
        }

        super.retry(error);
    }

    private boolean isNetworkError(VolleyError error) {
        return error instanceof NetworkError || error instanceof TimeoutError;
    }

}
