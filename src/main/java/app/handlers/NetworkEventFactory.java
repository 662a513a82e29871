/*
 * Creates a new platform NetworkEvent builder on each call.
 */
package app.handlers;

import android.media.metrics.NetworkEvent;

public final class NetworkEventFactory {

    public static NetworkEvent.Builder createBuilder() {
        return new NetworkEvent.Builder();
    }
}
