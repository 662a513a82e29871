/*
 * Fixed set of sources, each carrying the string key returned by getAnalyticsKey; entries lists
 * every constant in declaration order, REDEMPTION before MERCH.
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsSource {
    REDEMPTION("reward_redemption"),
    MERCH("merch");

    private static final EnumEntries<AnalyticsSource> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String analyticsKey;

    AnalyticsSource(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    @NotNull
    public final String getAnalyticsKey() {
        return this.analyticsKey;
    }
}
