/*
 * Analytics event for the boost tutorial being viewed, used through one shared instance that
 * carries the name point_boost_tutorial_viewed with null properties and label.
 */
package app.boost3;

import analytics2.AnalyticsEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BoostTutorialViewedEvent extends AnalyticsEvent {
    @NotNull
    public static final BoostTutorialViewedEvent instance = new BoostTutorialViewedEvent("point_boost_tutorial_viewed", null, null, 6);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BoostTutorialViewedEvent equals any other, which matches the constant hashCode.
        if (!(obj instanceof BoostTutorialViewedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1990456517;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BoostTutorialViewedEvent";
    }

    public BoostTutorialViewedEvent(String name, Map properties, String label, int mask) {
        super(name, properties, label);
    }
}
