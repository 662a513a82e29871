/*
 * Analytics event that forwards action, category, label and a map of extra event data to the
 * four-argument PelmedorOAuthEvent constructor.
 */
package analytics.pelmedor;

import java.util.Map;

public final class AnalyticsEventWithMapA extends PelmedorOAuthEvent {
    public AnalyticsEventWithMapA(final String action, final String category, final String label, final Map<String, Object> extraEventData) {
        super(action, category, label, extraEventData);
    }
}
