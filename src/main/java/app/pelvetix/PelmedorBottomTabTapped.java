/*
 * Analytics event for a bottom tab tap, sent under the name bottom_tab_tapped with fixed
 * properties for the tab, label visibility and nav bar kind, plus whether a notification was
 * visible. Equality and hashing depend only on that flag.
 */
package app.pelvetix;

import analytics2.AnalyticsEvent;


import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class PelmedorBottomTabTapped extends AnalyticsEvent {
    public final boolean isNotificationDisplayed;

    public PelmedorBottomTabTapped(boolean isNotificationDisplayed) {
        // The property map is built once here from the constructor argument, and the field is
        // final, so map and field always agree.
        super("bottom_tab_tapped", MapsKt.mapOf(new Pair("tab", "PELMEDOR"), new Pair("label_is_visible", Boolean.FALSE), new Pair("compose_nav_bar", Boolean.TRUE), new Pair("is_notification_visible", Boolean.valueOf(isNotificationDisplayed))), null);
        this.isNotificationDisplayed = isNotificationDisplayed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PelmedorBottomTabTapped) && this.isNotificationDisplayed == ((PelmedorBottomTabTapped) obj).isNotificationDisplayed;
    }

    @Override
    public final int hashCode() {
        boolean displayed = this.isNotificationDisplayed;
        if (displayed) {
            // true hashes to 1 and false to 0.
            return 1;
        }
        return displayed ? 1 : 0;
    }

    @Override
    @NotNull
    public final String toString() {
        // The text names PelmedorBottomBarCtaClicked, not this class name.
        return new StringBuilder("PelmedorBottomBarCtaClicked(isNotificationDisplayed=").append(this.isNotificationDisplayed).append(")").toString();
    }
}
