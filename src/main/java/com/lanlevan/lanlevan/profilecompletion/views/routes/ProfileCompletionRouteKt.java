/*
 * Composable that connects a ProfileCompletionViewModel to ProfileCompletionScreen. It hooks
 * system back to navigateUp, reports view and exit through a lifecycle observer, and turns the
 * view model's effects stream into calls to onLorlaTec or onFinish. The form state is collected
 * and passed to the screen together with callbacks that forward to the view model's validator and
 * event bus; each field-error callback posts an analytics event whenever it returns an error.
 * Submission runs in the view model's scope on the io dispatcher, and a restart re-invokes the
 * function with the same arguments.
 */
package com.lanlevan.lanlevan.profilecompletion.views.routes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activitycompose.BackHandlerKt;

import com.lanlevan.lanlevan.compose.views.effects.StateEffectsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import composeruntime.TraceMarkers;

import coroutineutils.CoroutineUtils;

import java.util.Objects;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinfunctions.Function4;

import kotlininternal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lifecyclecompose.FlowCollection;

import lifecycleeffects.LifecycleEffects;

import profileanalytics.ProfileCompletionEvent;

import profilescreens.ProfileCompletionScreenKt;

import profilestate.ProfileCompletionEffect;
import profilestate.ProfileCompletionForm;
import profilestate.SubmissionState;

import profileviewmodels.ProfileCompletionViewModel;
import profileviewmodels.SubmitBlock;

import stateutils.UpdatedStates;

import validation.ProfileValidator;

import viewmodelscope.ViewModelScopes;

public final class ProfileCompletionRouteKt {
    public static final void ProfileCompletionRoute(ProfileCompletionViewModel viewModel, Function0<Unit> navigateToGenderSelection, Function0<Unit> navigateToRegionSelection,
                                                    Function0<Unit> navigateUp, Function0<Unit> navigateToPhoneVerification, Function0<Unit> onFinish, Function0<Unit> onLorlaTec, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigateToGenderSelection, "navigateToGenderSelection");
        Intrinsics.checkNotNullParameter(navigateToRegionSelection, "navigateToRegionSelection");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(navigateToPhoneVerification, "navigateToPhoneVerification");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        Intrinsics.checkNotNullParameter(onLorlaTec, "onLorlaTec");
        Composer cposer2 = composer.startRestartGroup(1859128017);
        TraceMarkers.Marker marker = TraceMarkers.current;
        // (i >> 6) & 112 moves navigateUp's change bits from its fourth slot here (0x1c00) to the
        // second slot of BackHandler (0x70); the trailing 1 marks the first argument as omitted,
        // so false is only a placeholder and the handler's default applies.
        BackHandlerKt.BackHandler(false, navigateUp, cposer2, (i >> 6) & 112, 1);
        LifecycleEffects.ObserveLifecycle(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleowner, Lifecycle.Event event) {
                ProfileCompletionViewModel current = viewModel;
                Objects.requireNonNull(current);
                // ON_START posts Viewed; ON_STOP posts Exited unless the submission is Submitted,
                // then resets submissionState to Idle in every case.
                switch (event) {
                    case ON_START:
                        current.eventBus.post(new ProfileCompletionEvent.Viewed(current.source));
                        break;
                    case ON_STOP:
                        // The check must come before the reset, or a finished submission would be
                        // reported as an exit; after the reset, the next stop without a new
                        // submission posts Exited.
                        if (!(current.submissionState.getValue() instanceof SubmissionState.Submitted)) {
                            current.eventBus.post(new ProfileCompletionEvent.Exited(current.source));
                        }
                        current.submissionState.setValue(SubmissionState.Idle.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        }, cposer2, 0, 1);
        State effectState = FlowCollection.collectAsState(viewModel.effects, cposer2);
        // Callbacks are wrapped as updated states, so the remembered handler always calls the
        // latest onLorlaTec and onFinish without being rebuilt.
        State lorlaTecCallback = UpdatedStates.remember(onLorlaTec, cposer2);
        State finishCallback = UpdatedStates.remember(onFinish, cposer2);
        // Read during composition and passed to HandleStateEffects next to the handler; the
        // handler itself re-reads the state when invoked.
        ProfileCompletionEffect value = (ProfileCompletionEffect) effectState.getValue();
        cposer2.startReplaceableGroup(1618982084);
        // The keys are the State holders, not their values: new effects and callbacks reach the
        // remembered handler through getValue() at call time, so it is rebuilt only if a holder
        // itself is replaced.
        boolean changed = cposer2.changed(effectState) | cposer2.changed(lorlaTecCallback) | cposer2.changed(finishCallback);
        Object it = cposer2.rememberedValue();
        if (changed || it == Composer.Companion.Empty) {
            // Runs the callback that matches the current effect.
            final class EffectHandler extends Lambda implements Function0 {
                public EffectHandler() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ProfileCompletionEffect effect = (ProfileCompletionEffect) effectState.getValue();
                    // None, and any effect other than LorlaTec or Finish, does nothing; at most
                    // one callback runs per invocation.
                    if (!Intrinsics.areEqual(effect, ProfileCompletionEffect.None.INSTANCE)) {
                        if (Intrinsics.areEqual(effect, ProfileCompletionEffect.LorlaTec.INSTANCE)) {
                            ((Function0) lorlaTecCallback.getValue()).invoke();
                        } else if (Intrinsics.areEqual(effect, ProfileCompletionEffect.Finish.INSTANCE)) {
                            ((Function0) finishCallback.getValue()).invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            it = new EffectHandler();
            cposer2.updateRememberedValue(it);
        }
        cposer2.endReplaceableGroup();
        StateEffectsKt.HandleStateEffects(value, (Function0) it, cposer2, 0, 0);
        ProfileCompletionForm value2 = (ProfileCompletionForm) FlowCollection.collectAsState(viewModel.formState, cposer2).getValue();
        final class BirthdayInputCheck extends FunctionReferenceImpl implements Function1 {
            public BirthdayInputCheck(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "isValidBirthdayInput", "isValidBirthdayInput(Ljava/lang/String;)Z", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                // A null input throws here rather than reaching the validator; the other string
                // callbacks below check their input the same way.
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                // Returns the validator's answer unchanged and posts no event, unlike the error
                // callbacks below.
                return receiver.validator.isValidBirthdayInput(p0);
            }
        }
        BirthdayInputCheck birthdayInputCheck = new BirthdayInputCheck(viewModel);
        final class SubmitReference extends AdaptedFunctionReference implements Function4 {
            public SubmitReference(Object receiver) {
                super(4, receiver, ProfileCompletionViewModel.class, "onSubmit", "onSubmit(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(str2, "p1");
                Intrinsics.checkNotNullParameter(str3, "p2");
                Intrinsics.checkNotNullParameter(str4, "p3");
                ProfileCompletionViewModel w = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(w);
                // SubmitBlock takes the strings in the order p2, p0, p1, p3, so the screen's third
                // argument goes first; this mapping must be kept if either signature changes. The
                // launched Job is dropped and the call returns Unit at once.
                CoroutineUtils.launch(ViewModelScopes.scopeOf(w), w.dispatchers.io(), 0, new SubmitBlock(w, str3, str, str2, str4, null), 2);
                return Unit.INSTANCE;
            }
        }
        SubmitReference submit = new SubmitReference(viewModel);
        final class BirthdayErrorReference extends FunctionReferenceImpl implements Function2 {
            public BirthdayErrorReference(Object receiver) {
                super(2, receiver, ProfileCompletionViewModel.class, "getBirthdayError", "getBirthdayError(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                String p0 = (String) obj;
                Continuation continuation = (Continuation) obj2;
                // Forwards to the suspending getBirthdayError with the caller's Continuation, so
                // the return is either the error value or Kotlin's suspension marker when the
                // check suspends.
                return ((ProfileCompletionViewModel) receiver).getBirthdayError(p0, continuation);
            }
        }
        BirthdayErrorReference birthdayError = new BirthdayErrorReference(viewModel);
        final class FirstNameErrorReference extends FunctionReferenceImpl implements Function1 {
            public FirstNameErrorReference(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "getFirstNameError", "getFirstNameError(Ljava/lang/String;)Ljava/lang/String;", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                ProfileValidator validator = receiver.validator;
                // Validates with the view model's nameConfig and maps the result to a message; a
                // non-null message means invalid and posts FirstNameError on each such call, so
                // repeated checks of bad input post repeated events.
                String error = validator.nameError(validator.validateName(p0, receiver.nameConfig));
                if (error != null) {
                    receiver.eventBus.post(new ProfileCompletionEvent.FirstNameError(receiver.source));
                }
                return error;
            }
        }
        FirstNameErrorReference firstNameError = new FirstNameErrorReference(viewModel);
        final class LastNameErrorReference extends FunctionReferenceImpl implements Function1 {
            public LastNameErrorReference(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "getLastNameError", "getLastNameError(Ljava/lang/String;)Ljava/lang/String;", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                ProfileValidator validator = receiver.validator;
                // Same rules and nameConfig as the first name; only the posted event,
                // LastNameError, differs.
                String error = validator.nameError(validator.validateName(p0, receiver.nameConfig));
                if (error != null) {
                    receiver.eventBus.post(new ProfileCompletionEvent.LastNameError(receiver.source));
                }
                return error;
            }
        }
        LastNameErrorReference lastNameError = new LastNameErrorReference(viewModel);
        final class NameInputCheck extends FunctionReferenceImpl implements Function1 {
            public NameInputCheck(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "isNameValidInput", "isNameValidInput(Ljava/lang/String;)Z", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                // Input filter only: returns the validator's boolean and posts nothing.
                return receiver.validator.isNameValidInput(p0);
            }
        }
        NameInputCheck nameInputCheck = new NameInputCheck(viewModel);
        final class RegionErrorReference extends FunctionReferenceImpl implements Function1 {
            public RegionErrorReference(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "getRegionError", "getRegionError(Ljava/lang/String;)Ljava/lang/String;", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                ProfileValidator validator = receiver.validator;
                // Two steps as for names, validateRegion then regionError, but without a config; a
                // non-null message posts RegionError.
                String error = validator.regionError(validator.validateRegion(p0));
                if (error != null) {
                    receiver.eventBus.post(new ProfileCompletionEvent.RegionError(receiver.source));
                }
                return error;
            }
        }
        RegionErrorReference regionError = new RegionErrorReference(viewModel);
        final class GenderErrorReference extends FunctionReferenceImpl implements Function1 {
            public GenderErrorReference(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "getGenderError", "getGenderError(Ljava/lang/String;)Ljava/lang/String;", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                // Gender has no separate validate step: genderError gets the raw string and a
                // non-null result posts GenderError.
                String p2 = receiver.validator.genderError(p0);
                if (p2 != null) {
                    receiver.eventBus.post(new ProfileCompletionEvent.GenderError(receiver.source));
                }
                return p2;
            }
        }
        GenderErrorReference genderError = new GenderErrorReference(viewModel);
        final class CtaClickReference extends FunctionReferenceImpl implements Function0 {
            public CtaClickReference(Object receiver) {
                super(0, receiver, ProfileCompletionViewModel.class, "onCtaButtonClicked", "onCtaButtonClicked()V", 0);
            }

            @Override
            public final Object invoke() {
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                // Only records the click with the view model's source; it neither submits nor
                // navigates.
                receiver.eventBus.post(new ProfileCompletionEvent.CtaClicked(receiver.source));
                return Unit.INSTANCE;
            }
        }
        CtaClickReference ctaClick = new CtaClickReference(viewModel);
        final class EmailErrorReference extends FunctionReferenceImpl implements Function1 {
            public EmailErrorReference(Object receiver) {
                super(1, receiver, ProfileCompletionViewModel.class, "getEmailError", "getEmailError(Ljava/lang/String;)Ljava/lang/String;", 0);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ProfileCompletionViewModel receiver = (ProfileCompletionViewModel) this.receiver;
                Objects.requireNonNull(receiver);
                ProfileValidator validator = receiver.validator;
                // The second argument to emailError is fixed to false for every call; a non-null
                // message posts EmailError.
                String error = validator.emailError(validator.validateEmail(p0), false);
                if (error != null) {
                    receiver.eventBus.post(new ProfileCompletionEvent.EmailError(receiver.source));
                }
                return error;
            }
        }
        final class PhoneVerificationHandler extends Lambda implements Function0 {
            public PhoneVerificationHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProfileCompletionViewModel current = viewModel;
                // The event is posted before navigateToPhoneVerification runs.
                current.eventBus.post(new ProfileCompletionEvent.PhoneVerificationClicked(current.source));
                navigateToPhoneVerification.invoke();
                return Unit.INSTANCE;
            }
        }
        // The flags carry the caller's bits for navigateToGenderSelection (0x70) and
        // navigateToRegionSelection (0x380), which hold the same slots on the screen, and shift
        // navigateUp left by 3 from 0x1c00 to 0xe000, its fifth slot there. Each callback object
        // passed here is created anew on every composition.
        ProfileCompletionScreenKt.ProfileCompletionScreen(value2, navigateToGenderSelection, navigateToRegionSelection, submit, navigateUp, birthdayInputCheck, nameInputCheck, firstNameError, lastNameError, genderError, regionError,
                new EmailErrorReference(viewModel), birthdayError, new PhoneVerificationHandler(), ctaClick, cposer2, i & 0x70 | i & 0x380 | i << 3 & 0xe000, 512);
        ScopeUpdateScope endRestartGroup = cposer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Passes i | 1 together with the same view model and callbacks the current
                    // call received.
                    ProfileCompletionRouteKt.ProfileCompletionRoute(viewModel, navigateToGenderSelection, navigateToRegionSelection, navigateUp, navigateToPhoneVerification, onFinish, onLorlaTec, restartComposer, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
