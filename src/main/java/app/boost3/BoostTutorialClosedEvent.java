/*
 * Analytics event for the boost tutorial close tap, used through one shared instance that carries
 * the name point_boost_tutorial_close_tapped with null properties and label.
 */
package app.boost3;

import analytics2.AnalyticsEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BoostTutorialClosedEvent extends AnalyticsEvent {
    @NotNull
    public static final BoostTutorialClosedEvent instance = new BoostTutorialClosedEvent("point_boost_tutorial_close_tapped", null, null, 6);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BoostTutorialClosedEvent equals any other, which matches the constant hashCode.
        if (!(obj instanceof BoostTutorialClosedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2073641773;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BoostTutorialClosedEvent";
    }

    public BoostTutorialClosedEvent(String name, Map properties, String label, int mask) {
        super(name, properties, label);
    }
}
