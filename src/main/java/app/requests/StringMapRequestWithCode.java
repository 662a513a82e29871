/*
 * Another AnalyticsEvent subtype whose two constructors forward name, payload and label to the
 * superclass constructor.
 */
package app.requests;

import analytics2.AnalyticsEvent;

import java.util.Map;

public final class StringMapRequestWithCode extends AnalyticsEvent {
    public StringMapRequestWithCode(String name, Map payload, String label) {
        super(name, payload, label);
    }

    public StringMapRequestWithCode(String name, Map payload, String label, int flags) {
        super(name, payload, label);
    }
}
