/*
 * Enumerates five outcomes, each paired with the snake_case string that getAnalyticsValue returns
 * for reporting.
 */
package playback.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VideoViewOutcome {
    NOT_VIEWED("not_viewed"),
    PLAYBACK_ERROR("playback_error"),
    SKIPPED("skipped"),
    BACKGROUNDED("backgrounded"),
    COMPLETED("completed");

    /**
     * Built once from values(), so the entries follow declaration order, from NOT_VIEWED to
     * COMPLETED.
     */
    private static final EnumEntries<VideoViewOutcome> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String analyticsValue;

    VideoViewOutcome(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    @NotNull
    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
