/*
 * Defines one shared analytics event, INSTANCE, built once in the static block with the name
 * "viewed_privacy_policy" and null for the other two base-class arguments.
 */
package app.analytics.events3;

import analytics2.AnalyticsEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PrivacyPolicyViewedEvent extends AnalyticsEvent {

    @NotNull
    public static final PrivacyPolicyViewedEvent INSTANCE;

    public PrivacyPolicyViewedEvent(String name, Map properties, String extra, int mask) {
        super(name, properties, extra);
    }

    /**
     * Any two PrivacyPolicyViewedEvent objects compare equal, whatever name or properties they
     * were built with, which matches the fixed hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PrivacyPolicyViewedEvent;
        }
    }

    @Override
    public final int hashCode() {
        return 281132983;
    }

    @NotNull
    @Override
    public final String toString() {
        return "PrivacyPolicyViewedEvent";
    }

    static {
        PrivacyPolicyViewedEvent event = new PrivacyPolicyViewedEvent("viewed_privacy_policy", null, null, 6);
        INSTANCE = event;
    }
}
