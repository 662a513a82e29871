/*
 * UI event carrying a forceRefresh flag that every constructor sets to true, so all instances are
 * equal, hash to 1 and print the same text.
 */
package app.events4;

import org.jetbrains.annotations.NotNull;

public final class UserRefreshRequestEvent implements UiEvent {
    public final boolean forceRefresh;

    public UserRefreshRequestEvent() {
        // Passes 0 as the mask; the stored flag is the same for any value.
        this(0);
    }

    public UserRefreshRequestEvent(int defaultsMask) {
        // Always refreshes, whatever the mask holds.
        this.forceRefresh = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRefreshRequestEvent)) {
            return false;
        }
        UserRefreshRequestEvent userRefreshRequestEvent = (UserRefreshRequestEvent) obj;
        return this.forceRefresh == userRefreshRequestEvent.forceRefresh;
    }

    @Override
    public final int hashCode() {
        boolean z = this.forceRefresh;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "UserRefreshRequestEvent(forceRefresh=" + this.forceRefresh + ")";
    }
}
