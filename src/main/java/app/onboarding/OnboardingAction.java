/*
 * Base contract for onboarding step holders: a loading flag and a reset action.
 */
package app.onboarding;

public interface OnboardingAction {
    boolean isLoading();

    void reset();
}
