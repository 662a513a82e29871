/*
 * Models a sync status as one of two field-less implementations, Idle and Refreshing, each shared
 * through its static INSTANCE; equality goes by class, so any two objects of the same state
 * compare equal.
 */
package app.boost2;

import org.jetbrains.annotations.NotNull;

public interface SyncState {
    final class Idle implements SyncState {
        @NotNull
        public static final SyncState.Idle INSTANCE = new SyncState.Idle();

        /**
         * Any Idle object equals any other, since the class has no fields; the fixed hashCode
         * keeps that consistent with equals.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SyncState.Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 932116990;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Idle";
        }
    }

    final class Refreshing implements SyncState {
        @NotNull
        public static final SyncState.Refreshing INSTANCE = new SyncState.Refreshing();

        /**
         * Same class-only equality as Idle, so a second Refreshing instance still matches
         * INSTANCE.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SyncState.Refreshing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1598113233;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Refreshing";
        }
    }
}
