/*
 * Analytics event whose action, category and label go straight to the PelmedorOAuthEvent
 * constructor, with no checks.
 */
package analytics.pelmedor;

public final class AnalyticsEventB extends PelmedorOAuthEvent {
    public AnalyticsEventB(final String action, final String category, final String label) {
        super(
            action,
            category,
            label
        );
    }
}
