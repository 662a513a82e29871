/*
 * Contract for the birthday step: birthday and error-message fields, validity and enabled flags,
 * and actions to clear the error and submit.
 */
package app.onboarding;

import app.ui.state2.TextFieldState;

import org.jetbrains.annotations.NotNull;

public interface OnboardingAboutState extends OnboardingAction {
    @NotNull
    TextFieldState getBirthday();

    @NotNull
    TextFieldState getErrorMessage();

    boolean isEnabled();

    boolean isValid();

    void clearErrorMessage();

    void submit();
}
