/*
 * Analytics event built from a name, a parameter map and a category string.
 */
package app.tracking;

import analytics2.AnalyticsEvent;

import java.util.Map;

public final class PrimaryTrackingConfig extends AnalyticsEvent {
    public PrimaryTrackingConfig(String name, Map params, String cat, int method) {
        super(name, params, cat);
    }
}
