/*
 * Provides one shared analytics event, built once in the static initializer with the type
 * fetch_play_video_button_viewed and no metadata or id. Every instance of this final class equals
 * every other and they all share one fixed hash code, whatever was passed to the constructor.
 */
package browse.analytics;

import java.util.Map;

import analytics2.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowseGamesButtonViewedEventAnalytics extends AnalyticsEvent {
    @NotNull
    public static final BrowseGamesButtonViewedEventAnalytics BROWSE_GAMES_BUTTON_VIEWED;

    static {
        BrowseGamesButtonViewedEventAnalytics browseGamesButtonViewedAnalytics = new BrowseGamesButtonViewedEventAnalytics("fetch_play_video_button_viewed", null, null, 6);
        BROWSE_GAMES_BUTTON_VIEWED = browseGamesButtonViewedAnalytics;
    }

    public BrowseGamesButtonViewedEventAnalytics(String type, Map metaData, String id, int defaults) {
        super(type, metaData, id, defaults);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // No fields are compared, so any two instances of this class are equal even with different
        // type, metadata or id.
        if (!(other instanceof BrowseGamesButtonViewedEventAnalytics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals treating all instances as one.
        return -374846982;
    }

    @Override
    @NotNull
    public String toString() {
        return "BrowseGamesButtonViewedEventAnalytics";
    }
}
