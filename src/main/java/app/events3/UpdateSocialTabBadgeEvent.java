/*
 * UI event carrying a badge count; unlike the field-less events beside it, it has value semantics,
 * so two events with the same count are equal and hash alike.
 */
package app.events3;

import app.events4.UiEvent;

import org.jetbrains.annotations.NotNull;

public final class UpdateSocialTabBadgeEvent implements UiEvent {
    public final int badgeCount;

    public UpdateSocialTabBadgeEvent(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateSocialTabBadgeEvent)) {
            return false;
        }
        // Only badgeCount decides equality, e.g. an event built with 3 equals another built with 3
        // but not one built with 4.
        UpdateSocialTabBadgeEvent other = (UpdateSocialTabBadgeEvent) o;
        return badgeCount == other.badgeCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(badgeCount);
    }

    @Override
    @NotNull
    public final String toString() {
        return "UpdateSocialTabBadgeEvent(badgeCount=" + badgeCount + ")";
    }
}
