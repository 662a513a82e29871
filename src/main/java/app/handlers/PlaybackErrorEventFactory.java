/*
 * Creates a new platform PlaybackErrorEvent builder on each call.
 */
package app.handlers;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventFactory {

    public static PlaybackErrorEvent.Builder createBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
