/*
 * Exposes one shared analytics event, INSTANCE, whose name passed to AnalyticsEvent is
 * "viewed_tos", with null properties and extra.
 */
package app.analytics.events3;

import analytics2.AnalyticsEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ViewedTermsOfServiceEvent extends AnalyticsEvent {

    @NotNull
    public static final ViewedTermsOfServiceEvent INSTANCE;

    public ViewedTermsOfServiceEvent(String name, Map properties, String extra, int mask) {
        super(name, properties, extra);
    }

    /**
     * Equality is by class alone, so two instances built with different names still compare equal;
     * the fixed hashCode and the class-name toString agree with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ViewedTermsOfServiceEvent;
        }
    }

    @Override
    public final int hashCode() {
        return 655886468;
    }

    @NotNull
    @Override
    public final String toString() {
        return "ViewedTermsOfServiceEvent";
    }

    static {
        ViewedTermsOfServiceEvent event = new ViewedTermsOfServiceEvent("viewed_tos", null, null, 6);
        INSTANCE = event;
    }
}
