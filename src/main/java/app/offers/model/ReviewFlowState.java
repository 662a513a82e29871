/*
 * Review-prompt flow states as four stateless singletons. The Back state sits under a nested
 * ReviewBackNavigation sub-interface, so code can test for back navigation apart from the idle,
 * initial and prompt states. Each singleton equals any instance of its own class, returns a fixed
 * hash and prints a short label.
 */
package app.offers.model;

import org.jetbrains.annotations.NotNull;

public interface ReviewFlowState {

    /**
     * A sub-interface of ReviewFlowState, so an instanceof check against it matches
     * ReviewBackState but not the three sibling states.
     */
    public interface ReviewBackNavigation extends ReviewFlowState {

        public final class ReviewBackState implements ReviewBackNavigation {

            @NotNull
            public static final ReviewBackState INSTANCE = new ReviewBackState();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Although ReviewBackNavigation also covers this class, equals accepts only
                // ReviewBackState instances.
                if (!(obj instanceof ReviewBackState)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1241919;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Back";
            }
        }
    }

    /**
     * The idle state is a separate class from the initial state. Because equality is by class,
     * Idle never equals Initial even though both are stateless.
     */
    public final class ReviewIdleState implements ReviewFlowState {

        @NotNull
        public static final ReviewIdleState INSTANCE = new ReviewIdleState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReviewIdleState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1062580695;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Idle";
        }
    }

    /**
     * The initial state prints as Initial. Its hash constant differs from those of the other three
     * states.
     */
    public final class ReviewInitialState implements ReviewFlowState {

        @NotNull
        public static final ReviewInitialState INSTANCE = new ReviewInitialState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReviewInitialState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1716585057;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Initial";
        }
    }

    /**
     * The state that asks for a review, printed as PromptReview.
     */
    public final class ReviewPromptState implements ReviewFlowState {

        @NotNull
        public static final ReviewPromptState INSTANCE = new ReviewPromptState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReviewPromptState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -965386017;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PromptReview";
        }
    }
}
