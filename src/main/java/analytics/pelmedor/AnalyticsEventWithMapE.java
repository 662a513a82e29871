/*
 * Analytics event forwarding action, category, label and a map of extra event data unchanged to
 * the PelmedorOAuthEvent constructor, with no validation here.
 */
package analytics.pelmedor;

import java.util.Map;

public final class AnalyticsEventWithMapE extends PelmedorOAuthEvent {
    public AnalyticsEventWithMapE(final String action, final String category, final String label, final Map<String, Object> extraEventData) {
        super(
            action,
            category,
            label,
            extraEventData
        );
    }
}
