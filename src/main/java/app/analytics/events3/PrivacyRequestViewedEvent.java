/*
 * Holds a single shared analytics event, INSTANCE, created in the static block with the name
 * "viewed_privacy_request" and null properties and extra.
 */
package app.analytics.events3;

import analytics2.AnalyticsEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PrivacyRequestViewedEvent extends AnalyticsEvent {

    @NotNull
    public static final PrivacyRequestViewedEvent INSTANCE;

    public PrivacyRequestViewedEvent(String name, Map properties, String extra, int mask) {
        super(name, properties, extra);
    }

    /**
     * Equality depends only on the runtime type, so every PrivacyRequestViewedEvent equals every
     * other; the constant hashCode keeps hash-based collections consistent with that.
     */
    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else {
            return that instanceof PrivacyRequestViewedEvent;
        }
    }

    @Override
    public final int hashCode() {
        return 669505012;
    }

    @NotNull
    @Override
    public final String toString() {
        return "PrivacyRequestViewedEvent";
    }

    static {
        PrivacyRequestViewedEvent event = new PrivacyRequestViewedEvent("viewed_privacy_request", null, null, 6);
        INSTANCE = event;
    }
}
