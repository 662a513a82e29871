/*
 * UI event holding an optional BottomNavOptions value, which the no-argument constructor leaves
 * null. Equality, hash and text all derive from that single field.
 */
package app.events4;

import com.lanlevan.lanlevan.events.BottomNavOptions;
import org.jetbrains.annotations.NotNull;

public final class FetchChangeDrawableWindowBoundsEvent implements UiEvent {
    public final BottomNavOptions bottomNav;

    public FetchChangeDrawableWindowBoundsEvent() {
        this(null);
    }

    public FetchChangeDrawableWindowBoundsEvent(BottomNavOptions bottomNav) {
        this.bottomNav = bottomNav;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchChangeDrawableWindowBoundsEvent)) {
            return false;
        }
        FetchChangeDrawableWindowBoundsEvent fetchChangeDrawableWindowBoundsEvent = (FetchChangeDrawableWindowBoundsEvent) obj;
        // Compares references, so two events match only when they hold the same options instance
        // or both hold null.
        return this.bottomNav == fetchChangeDrawableWindowBoundsEvent.bottomNav;
    }

    @Override
    public final int hashCode() {
        BottomNavOptions bottomNav = this.bottomNav;
        // A null field hashes to 0, so all events built with the default constructor share one
        // hash, matching their equality.
        if (bottomNav == null) {
            return 0;
        }
        return bottomNav.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "FetchChangeDrawableWindowBoundsEvent(bottomNav=" + this.bottomNav + ")";
    }
}
