/*
 * Enumerates two analytics size options, each carrying the fixed string reported for it, such as
 * "small_w_description" for SmallDescriptive, which getAnalyticsValue returns.
 */
package app.analytics7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsSize {
    Small("small"),
    SmallDescriptive("small_w_description");

    private static final EnumEntries<AnalyticsSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set once per constant from its declaration and never reassigned.
     */
    @NotNull
    private final String analyticsValue;

    AnalyticsSize(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    @NotNull
    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
