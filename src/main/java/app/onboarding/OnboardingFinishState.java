/*
 * Result of the onboarding finish phase: the Init singleton before completion, or a Finished value
 * whose skipNext flag takes part in equality.
 */
package app.onboarding;

public interface OnboardingFinishState {

    public static final class Init implements OnboardingFinishState {
        public static final Init INSTANCE = new Init();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Init;
        }

        public int hashCode() {
            return -535646159;
        }

        public String toString() {
            return "Init";
        }
    }

    public static final class Finished implements OnboardingFinishState {
        /**
         * False when built through the no-argument constructor, so new Finished() equals new
         * Finished(false) but not new Finished(true).
         */
        public final boolean skipNext;

        public Finished() {
            this(false);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Finished) && this.skipNext == ((Finished) obj).skipNext;
        }

        public int hashCode() {
            // True maps to 1 and false to 0, so equal objects hash alike.
            boolean z = this.skipNext;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            // For example, new Finished(true) prints Finished(skipNext=true).
            boolean z = this.skipNext;
            return "Finished(skipNext=" + z + ")";
        }

        public Finished(boolean skipNext) {
            this.skipNext = skipNext;
        }
    }
}
