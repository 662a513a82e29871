/*
 * Analytics event that forwards name, parameter map, category and method unchanged to its base.
 */
package app.tracking;

import analytics2.AnalyticsEvent;

import java.util.Map;

public final class SecondaryTrackingConfig extends AnalyticsEvent {
    public SecondaryTrackingConfig(String name, Map params, String cat, int method) {
        super(name, params, cat, method);
    }
}
