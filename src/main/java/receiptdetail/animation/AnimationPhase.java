/*
 * Two animation phases, None and Started, as singleton subclasses of an abstract class that
 * declares no members of its own.
 */
package receiptdetail.animation;

import org.jetbrains.annotations.NotNull;

public abstract class AnimationPhase {

    public static final class None extends AnimationPhase {
        @NotNull
        public static final None INSTANCE = new None();

        @Override
        public final boolean equals(Object other) {
            // Equality depends only on type, so any None equals INSTANCE even if a second one is
            // built, which keeps equals consistent with the constant hashCode.
            if (this == other) {
                return true;
            }
            if (!(other instanceof None)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1736725711;
        }

        @Override
        @NotNull
        public final String toString() {
            // Gives just the phase name, as Started does for its own phase.
            return "None";
        }
    }

    public static final class Started extends AnimationPhase {
        @NotNull
        public static final Started INSTANCE = new Started();

        @Override
        public final boolean equals(Object other) {
            // Same type-only equality as None, so any Started equals any other Started.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Started)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1345415704;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Started";
        }
    }

}
