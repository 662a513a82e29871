/*
 * Creates a platform TrackChangeEvent builder for the given track type.
 */
package app.handlers;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {

    public static TrackChangeEvent.Builder createBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
