/*
 * Creates a new platform PlaybackMetrics builder on each call.
 */
package app.handlers;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderFactory {

    public static PlaybackMetrics.Builder createBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
