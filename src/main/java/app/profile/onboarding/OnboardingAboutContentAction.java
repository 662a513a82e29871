/*
 * Coroutine body that, once launched, writes the demographics state's gender into the about-state
 * and submits that state if it then reports itself valid. The two captured values are kept in
 * fields so that create can build a fresh instance around them, and invoke chains create with
 * invokeSuspend. The body has no suspension points, so it runs to completion in a single step.
 */
package app.profile.onboarding;

import app.onboarding.OnboardingAboutState;
import app.onboarding.OnboardingDemographicsUiState;
import app.textinput.TextChange;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.auth.views.content.OnboardingDemographicsContentKt$OnboardingAboutContent$1", f = "OnboardingDemographicsContent.kt", l = {}, m = "invokeSuspend")
public final class OnboardingAboutContentAction extends SuspendLambda implements Function2 {
    public final /* synthetic */ OnboardingAboutState $event;
    public final /* synthetic */ OnboardingDemographicsUiState $state;

    public OnboardingAboutContentAction(final OnboardingAboutState aboutState, final OnboardingDemographicsUiState state, final Continuation<? super OnboardingAboutContentAction> continuation) {
        super(2, (Continuation) continuation);
        this.$event = aboutState;
        this.$state = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object obj, @NotNull final Continuation<?> continuation) {
        // Builds a new instance with the same captured about-state and UI state for each start of
        // the coroutine; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new OnboardingAboutContentAction(this.$event, this.$state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Runs the body at once on a freshly created instance; the value returned is Unit unless
        // an exception escapes.
        return ((OnboardingAboutContentAction) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result, before any state
        // is touched.
        ResultKt.throwOnFailure(o);
        final OnboardingAboutState $event = this.$event;
        // The text change carrying the current gender is set first, so the isValid check below
        // runs against the updated about-state.
        $event.getErrorMessage().setValue(new TextChange(6, this.$state.gender, 0L));
        if ($event.isValid()) {
            // Submission happens only when the check passes; otherwise the method just returns
            // Unit.
            $event.submit();
        }
        return Unit.INSTANCE;
    }
}
