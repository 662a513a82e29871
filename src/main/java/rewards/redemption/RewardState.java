/*
 * Models the states of a reward redemption as a RewardState: error, loading, or a ResolvedState
 * that is processing with a day count, redeemed, or a sweepstake. UiStateContinuation builds these
 * from a pending status, mapping each outcome to one variant. Every variant except ProcessingState
 * is a stateless singleton whose equals accepts any instance of its class and whose hashCode is a
 * fixed constant to match.
 */
package rewards.redemption;

import org.jetbrains.annotations.NotNull;

import app.strings.BuilderSuffixHelper;

public interface RewardState {

    public static final class ErrorState implements RewardState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        @Override
        public final int hashCode() {
            return 1188544640;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }

        @Override
        public final boolean equals(Object obj) {
            // The same object, or any other ErrorState, counts as equal; anything else, including
            // null, fails the instanceof check.
            if (this != obj) {
                return obj instanceof ErrorState;
            }
            return true;
        }
    }

    public static final class LoadingState implements RewardState {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();

        @Override
        public final int hashCode() {
            return 1545736628;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof LoadingState;
            }
            return true;
        }
    }

    /**
     * Groups the states that UiStateContinuation returns for a successful status, so a single
     * instanceof ResolvedState check excludes the error and loading states.
     */
    public interface ResolvedState extends RewardState {

        public static final class ProcessingState implements ResolvedState {
            /**
             * Whole days, already rounded up from hours by UiStateContinuation, so 30 hours
             * arrives as 2; the constructor does no checking.
             */
            public final int daysToComplete;

            public ProcessingState(int daysToComplete) {
                this.daysToComplete = daysToComplete;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ProcessingState)) {
                    return false;
                }
                // Two ProcessingState values are equal when their day counts match, so
                // ProcessingState(2) equals any other ProcessingState(2).
                return this.daysToComplete == ((ProcessingState) obj).daysToComplete;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.daysToComplete);
            }

            @Override
            @NotNull
            public final String toString() {
                // The text says ProcessingReward and expectedDaysToComplete, not the class and
                // field names, so log searches must use those words.
                StringBuilder builder = new StringBuilder("ProcessingReward(expectedDaysToComplete=");
                return BuilderSuffixHelper.finishString(this.daysToComplete, ")", builder);
            }
        }

        public static final class RedeemedState implements ResolvedState {
            @NotNull
            public static final RedeemedState INSTANCE = new RedeemedState();

            @Override
            public final int hashCode() {
                return 100696125;
            }

            @Override
            @NotNull
            public final String toString() {
                return "RedeemedReward";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof RedeemedState;
                }
                return true;
            }
        }

        public static final class SweepstakeState implements ResolvedState {
            @NotNull
            public static final SweepstakeState INSTANCE = new SweepstakeState();

            @Override
            public final int hashCode() {
                return -80017535;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Sweepstake";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof SweepstakeState;
                }
                return true;
            }
        }
    }
}
