/*
 * Event that wraps a Volley request error and exposes it to receivers only as a plain Exception
 * through getReason.
 */
package com.lanlevan.fetchlib.events;

import com.android.volley.VolleyError;

public class UnknownNetworkErrorEvent {
    private final Exception reason;

    public UnknownNetworkErrorEvent(VolleyError e) {
        this.reason = e;
    }

    public Exception getReason() {
        return reason;
    }
}
