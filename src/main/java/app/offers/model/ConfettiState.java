/*
 * Confetti display states: two stateless singletons and a Start value that carries whether
 * confetti plays. The singletons are equal to any instance of their own class and return a fixed
 * hash, while Start compares and hashes by its flag.
 */
package app.offers.model;

import org.jetbrains.annotations.NotNull;

public interface ConfettiState {

    public final class ConfettiIdleState implements ConfettiState {

        @NotNull
        public static final ConfettiIdleState INSTANCE = new ConfettiIdleState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfettiIdleState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1168716815;
        }

        @Override
        @NotNull
        public final String toString() {
            // The idle state prints as Initial, not Idle.
            return "Initial";
        }
    }

    public final class ConfettiNoneState implements ConfettiState {

        @NotNull
        public static final ConfettiNoneState INSTANCE = new ConfettiNoneState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfettiNoneState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1467040171;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }
    }

    public final class ConfettiStartState implements ConfettiState {
        public final boolean withConfetti;

        public ConfettiStartState() {
            // The no-argument form starts without confetti.
            this(false);
        }

        public ConfettiStartState(boolean withConfetti) {
            this.withConfetti = withConfetti;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfettiStartState)) {
                return false;
            }
            // Two Start values are equal exactly when their withConfetti flags match.
            return this.withConfetti == ((ConfettiStartState) obj).withConfetti;
        }

        @Override
        public final int hashCode() {
            // Traced: true leaves i at 1 and returns 1; false sets i to 0 and returns 0. The hash
            // is therefore the flag as 0 or 1, which agrees with equals.
            boolean value = this.withConfetti;
            int i = 1;
            if (!value) {
                i = value ? 1 : 0;
            }
            return i != 0 ? 1 : 0;
        }

        @Override
        @NotNull
        public final String toString() {
            // The prefix builder, the flag and the closing parenthesis are handed to c8.g_2.b.
            return c8.g_2.b(new StringBuilder("Start(withConfetti="), this.withConfetti, ")");
        }
    }
}
