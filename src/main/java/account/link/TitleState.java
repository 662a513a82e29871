/*
 * TitleState is either Available, holding a title text resource id, or a stateless None singleton.
 * Available compares and hashes by that id alone, so two states with the same id are equal.
 */
package account.link;

import app.strings.BuilderSuffixHelper;

import org.jetbrains.annotations.NotNull;

public interface TitleState {
    public static final class AvailableState
    implements TitleState {
        /**
         * Stored as given with no validation, so zero or negative values are kept unchanged.
         */
        public final int titleTextResId;

        public AvailableState(int n) {
            this.titleTextResId = n;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AvailableState)) {
                return false;
            }
            AvailableState availableState = (AvailableState)object;
            // The id is the only state, so it alone decides equality.
            if (this.titleTextResId != availableState.titleTextResId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash derives only from the id, matching equals.
            return Integer.hashCode(this.titleTextResId);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Available(titleTextResId=");
            return BuilderSuffixHelper.finishString(this.titleTextResId, ")", stringBuilder);
        }
    }

    public static final class NoneState
    implements TitleState {
        /**
         * NoneState has no equals override, so it is compared by identity against INSTANCE.
         */
        @NotNull
        public static final NoneState INSTANCE = new NoneState();
    }
}
