/*
 * Contract for a step holder with a title, a subtitle and a next action, plus a Factory that
 * builds a NameEntryViewModel from two TextFieldStates, a NameUpdateRef and a scope argument.
 */
package app.onboarding;

import app.onboarding2.NameUpdateRef;
import app.ui.state2.TextFieldState;

import org.jetbrains.annotations.NotNull;

public interface OnboardingStateHolder extends OnboardingAction {

    public interface Factory {
        @NotNull
        NameEntryViewModel create(@NotNull TextFieldState textFieldState, @NotNull TextFieldState textFieldState2, @NotNull NameUpdateRef nameUpdateRef, @NotNull x61.i0_2 scope);
    }

    public abstract void next();

    @NotNull
    public abstract TextFieldState getSubtitle();

    @NotNull
    public abstract TextFieldState getTitle();
}
