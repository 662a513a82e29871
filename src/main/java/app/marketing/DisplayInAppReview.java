/*
 * Immutable UI event carrying a single deep-link flag, which the no-argument constructor sets to
 * false. Two events are equal exactly when their flags match.
 */
package app.marketing;

import app.events4.UiEvent;

import org.jetbrains.annotations.NotNull;

public final class DisplayInAppReview implements UiEvent {
    public final boolean isFromDeeplink;

    public DisplayInAppReview() {
        this(false);
    }

    public DisplayInAppReview(boolean isFromDeeplink) {
        this.isFromDeeplink = isFromDeeplink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayInAppReview)) {
            return false;
        }
        return this.isFromDeeplink == ((DisplayInAppReview) other).isFromDeeplink;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, which fits equals comparing only the flag.
        int result = this.isFromDeeplink ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DisplayInAppReview(isFromDeeplink=" + this.isFromDeeplink + ")";
    }
}
