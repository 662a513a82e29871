/*
 * Analytics event that forwards action, category and event data as given to PelmedorOAuthEvent.
 */
package analytics.pelmedor;

public final class AnalyticsEventC extends PelmedorOAuthEvent {
    public AnalyticsEventC(final String action, final String category, final String eventData) {
        super(action, category, eventData);
    }
}
