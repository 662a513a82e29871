/*
 * Analytics event subtype that adds nothing of its own, passing name, attributes, category and,
 * optionally, flags straight to AnalyticsEvent.
 */
package pelmedor.analytics;

import analytics2.AnalyticsEvent;
import java.util.Map;

public final class NetworkRequest extends AnalyticsEvent {
    public NetworkRequest(String name, Map attributes, String category) {
        super(name, attributes, category);
    }

    public NetworkRequest(String name, Map attributes, String category, int flags) {
        super(name, attributes, category, flags);
    }
}
