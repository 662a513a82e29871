/*
 * Mute status as either a MutedState holding a flag or a stateless None singleton. MutedState
 * compares and hashes by its flag and prints as IsMuted(value=...).
 */
package app.offers.model;

import org.jetbrains.annotations.NotNull;

public interface MuteState {

    public final class MutedState implements MuteState {
        public final boolean muted;

        public MutedState(boolean muted) {
            this.muted = muted;
        }

        @Override
        public final boolean equals(Object obj) {
            // There is no identity shortcut here. Null or any other type fails instanceof and
            // returns false.
            if (!(obj instanceof MutedState)) {
                return false;
            }
            return this.muted == ((MutedState) obj).muted;
        }

        @Override
        public final int hashCode() {
            // The two branches give 1 when muted and 0 when unmuted, so equal flags always hash
            // alike.
            boolean value = this.muted;
            int i = 1;
            if (!value) {
                i = value ? 1 : 0;
            }
            return i != 0 ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("IsMuted(value=").append(this.muted).append(")").toString();
        }
    }

    public final class NoneMuteState implements MuteState {

        @NotNull
        public static final NoneMuteState INSTANCE = new NoneMuteState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is by class alone, so every NoneMuteState instance equals INSTANCE.
            if (!(obj instanceof NoneMuteState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -686579384;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }
    }
}
