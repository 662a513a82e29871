/*
 * An AnalyticsEvent subtype whose two constructors both pass name, payload and label straight to
 * the superclass.
 */
package app.requests;

import analytics2.AnalyticsEvent;

import java.util.Map;

public final class StringMapRequest extends AnalyticsEvent {
    public StringMapRequest(String name, Map payload, String label) {
        super(name, payload, label);
    }

    public StringMapRequest(String name, Map payload, String label, int flags) {
        super(name, payload, label);
    }
}
