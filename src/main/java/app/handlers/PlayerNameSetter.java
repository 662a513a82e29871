/*
 * Sets a fixed player name on a PlaybackMetrics builder and returns the builder for chaining.
 */
package app.handlers;

import android.media.metrics.PlaybackMetrics;

public final class PlayerNameSetter {

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
