/*
 * Immutable pair of pull-to-refresh flags with value equality. copy builds a changed instance from
 * an existing one, and equals, hashCode and toString read just the two fields.
 */
package app.social.state;

import org.jetbrains.annotations.NotNull;

public final class RefreshEvents {
    public final boolean pullToRefreshEnabled;
    public final boolean refreshing;

    public RefreshEvents(boolean pullToRefreshEnabled, boolean refreshing) {
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        this.refreshing = refreshing;
    }

    // Each set bit in mask keeps the value from events instead of the given one.
    public static RefreshEvents copy(RefreshEvents events, boolean pullToRefreshEnabled, boolean refreshing, int mask) {
        // Bit 1 keeps pullToRefreshEnabled and bit 2 keeps refreshing; other bits are ignored.
        // events is read only for a set bit, so a null events fails only when mask has bit 1 or 2.
        // Example: events (true, true), arguments (false, false), mask 2 gives (false, true).
        boolean newPullToRefreshEnabled = (mask & 1) != 0 ? events.pullToRefreshEnabled : pullToRefreshEnabled;
        boolean newRefreshing = (mask & 2) != 0 ? events.refreshing : refreshing;
        return new RefreshEvents(newPullToRefreshEnabled, newRefreshing);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RefreshEvents)) {
            return false;
        }

        RefreshEvents other = (RefreshEvents) o;
        if (pullToRefreshEnabled != other.pullToRefreshEnabled) {
            return false;
        } else {
            return refreshing == other.refreshing;
        }
    }

    @Override
    public final @NotNull String toString() {
        return "RefreshEvents(isPullToRefreshEnabled=" + pullToRefreshEnabled + ", isRefreshing=" + refreshing + ")";
    }

    @Override
    public final int hashCode() {
        // Yields 0, 1, 31 or 32, a distinct value for each combination of the two flags.
        int result = pullToRefreshEnabled ? 1 : 0;
        result = result * 31 + (refreshing ? 1 : 0);
        return result;
    }
}
