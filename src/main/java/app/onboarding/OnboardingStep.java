/*
 * Four data-free onboarding steps, each a singleton nested in the marker interface with type-only
 * equality and a fixed hash constant.
 */
package app.onboarding;

public interface OnboardingStep {

    public static final class FinishedStep implements OnboardingStep {
        public static final FinishedStep INSTANCE = new FinishedStep();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any FinishedStep equals any other; the class keeps its implicit public constructor,
            // so objects other than INSTANCE can exist.
            return obj instanceof FinishedStep;
        }

        public int hashCode() {
            return 2132441972;
        }

        public String toString() {
            // Here toString differs from the class name: FinishedStep prints Finished, InitStep
            // prints Init, GuideDoneSplashStep prints OnboardingGuideDoneSplash and
            // ReferralCodeEntryStep prints ReferralCodeEntry, so search logs by these strings.
            return "Finished";
        }
    }

    public static final class InitStep implements OnboardingStep {
        public static final InitStep INSTANCE = new InitStep();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof InitStep;
        }

        public int hashCode() {
            return -805506798;
        }

        public String toString() {
            // The same text as the Init states of ConnectionState, SessionState and
            // OnboardingFinishState and as UserState.InitState.
            return "Init";
        }
    }

    public static final class GuideDoneSplashStep implements OnboardingStep {
        public static final GuideDoneSplashStep INSTANCE = new GuideDoneSplashStep();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GuideDoneSplashStep;
        }

        public int hashCode() {
            return 1513434696;
        }

        public String toString() {
            return "OnboardingGuideDoneSplash";
        }
    }

    public static final class ReferralCodeEntryStep implements OnboardingStep {
        public static final ReferralCodeEntryStep INSTANCE = new ReferralCodeEntryStep();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ReferralCodeEntryStep;
        }

        public int hashCode() {
            return -1541537114;
        }

        public String toString() {
            return "ReferralCodeEntry";
        }
    }
}
