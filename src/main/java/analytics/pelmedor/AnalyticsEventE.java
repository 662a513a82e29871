/*
 * Analytics event whose constructor relays action, category and event data unchanged to
 * PelmedorOAuthEvent, adding no state.
 */
package analytics.pelmedor;

public final class AnalyticsEventE extends PelmedorOAuthEvent {
    public AnalyticsEventE(final String action, final String category, final String eventData) {
        super(
            action,
            category,
            eventData
        );
    }
}
