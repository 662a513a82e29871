/*
 * Refresh status as one of two stateless singletons, refreshing or idle, each printing a short
 * label.
 */
package app.offers.detail;

import org.jetbrains.annotations.NotNull;

public interface RefreshState {

    public final class RefreshingState implements RefreshState {

        @NotNull
        public static final RefreshingState INSTANCE = new RefreshingState();

        @Override
        public final boolean equals(Object obj) {
            // Equality is by class, so any second instance, for example one made by reflection or
            // deserialization, still equals INSTANCE.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with the class-based equals, since all
            // instances must hash alike.
            return 860463190;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Refreshing";
        }
    }

    public final class IdleRefreshState implements RefreshState {

        @NotNull
        public static final IdleRefreshState INSTANCE = new IdleRefreshState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdleRefreshState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -444933053;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Idle";
        }
    }
}
