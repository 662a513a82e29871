/*
 * Sets the media duration, in milliseconds, on a platform PlaybackMetrics builder.
 */
package app.handlers;

import android.media.metrics.PlaybackMetrics;

public final class MediaDurationSetter {

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMs) {
        builder.setMediaDurationMillis(durationMs);
    }
}
