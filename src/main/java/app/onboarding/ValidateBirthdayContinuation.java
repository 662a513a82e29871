/*
 * Saved state for a suspended validateBirthday call on OnboardingAboutStateHolder: the fields keep
 * the birthday field, the validator and a progress label across the suspension point.
 * invokeSuspend stores the resume value and calls validateBirthday again with this object so the
 * call can carry on.
 */
package app.onboarding;

import app.signup.validation.UserCreationValidationManager;
import app.ui.state2.TextFieldState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: DefaultOnboardingAboutStateHolder.kt */
@DebugMetadata(c = "com.lanlevan.lanlevan.auth.states.DefaultOnboardingAboutStateHolder", f = "DefaultOnboardingAboutStateHolder.kt", l = {67}, m = "validateBirthday")
public final class ValidateBirthdayContinuation extends ContinuationImpl {
    public TextFieldState birthdayState;
    public int label;
    public final OnboardingAboutStateHolder this$0;
    public Object uiState;
    public UserCreationValidationManager validator;

    public ValidateBirthdayContinuation(OnboardingAboutStateHolder onboardingAboutStateHolder, Continuation<? super ValidateBirthdayContinuation> cont) {
        super((Continuation) cont);
        this.this$0 = onboardingAboutStateHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        this.uiState = $result;
        // Setting the sign bit marks the label as a resumption, which lets validateBirthday tell a
        // resumed call from a fresh one that happens to receive this continuation.
        this.label |= Integer.MIN_VALUE;
        return OnboardingAboutStateHolder.validateBirthday(this.this$0, this);
    }
}
