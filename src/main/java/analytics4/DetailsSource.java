/*
 * Enumerates detail sources; each constant carries a fixed string, such as "receipt_details" for
 * RECEIPT, that getAnalyticsValue returns unchanged.
 */
package analytics4;

import org.jetbrains.annotations.NotNull;

public enum DetailsSource {
    RECEIPT("receipt_details"),
    UNKNOWN("unknown");
    
    @NotNull
    private final String analyticsValue;

    DetailsSource(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    @NotNull
    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
