/*
 * Sets the stream type on a platform PlaybackMetrics builder.
 */
package app.handlers;

import android.media.metrics.PlaybackMetrics;

public final class StreamTypeSetter {

    public static void setStreamType(PlaybackMetrics.Builder builder, int type) {
        builder.setStreamType(type);
    }
}
