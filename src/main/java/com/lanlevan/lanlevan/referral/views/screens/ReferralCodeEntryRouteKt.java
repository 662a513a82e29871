package com.lanlevan.lanlevan.referral.views.screens;

import android.os.Bundle;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;

import b2.a0_2;

import c1.d1_2;

import com.lanlevan.lanlevan.compose.views.effects.FullScreenDisposableEffectWithLifecycleKt;
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource;

import events.NavigationEvent;

import j20.z_2;

import java.util.Objects;

import k1.q_2$b;

import kd0.i0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

import lifecycleeffects.LifecycleEffectsKt;

import org.greenrobot.eventbus.EventBus;

import referralentry.ReferralCodeEntryViewModel;
import referralentry.SubmitReferralCode;
import referralevents.ReferralCodeEntryEvent;
import referralstate.ReferralCodeEntryEffect;
import referralstate.ReferralCodeEntryUiState;
import referralstate.ReferralCodeStatus;

/**
 * Entry point for the referral code screen. Resolves the view model when none is given, logs a
 * view event on each start, turns view model effects into navigation, and renders the screen.
 */
public final class ReferralCodeEntryRouteKt {
    public static final void ReferralCodeEntryRoute(ReferralCodeEntryLaunchSource referralCodeEntryLaunchSource,
            ReferralCodeEntryViewModel viewModel, Function0<Unit> onBack, Function0<Unit> onNavigateSignup,
            Composer composer, int i, int i2) {
        int i3 = i;
        // Both navigation callbacks are required. A null for either fails here, before any
        // composition starts.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onNavigateSignup, "onNavigateSignup");
        Composer composer2 = composer.startRestartGroup(942238155);
        // Bit 0 of i2 marks that the launch source was omitted. In that case it is replaced by
        // SIGN_UP further down, not during these change checks.
        int launchSourceDefault = i2 & 1;
        ReferralCodeEntryLaunchSource launchSource;
        if (launchSourceDefault != 0) {
            // When a parameter takes its default, its slot in the change mask is set to 6 so that
            // it never forces recomposition on its own account.
            i3 = i | 6;
            launchSource = referralCodeEntryLaunchSource;
        } else if ((i & 0xe) == 0) {
            launchSource = referralCodeEntryLaunchSource;
            // Three bits per parameter: 4 means the value changed since the last composition, 2
            // means it did not.
            i3 = (composer2.changed(referralCodeEntryLaunchSource) ? 4 : 2) | i;
        } else {
            launchSource = referralCodeEntryLaunchSource;
        }
        int viewModelDefault = i2 & 2;
        if (viewModelDefault != 0) {
            i3 |= 0x10;
        }
        if ((i2 & 4) != 0) {
            i3 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i3 |= composer2.changed(onBack) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i3 |= composer2.changed(onNavigateSignup) ? 2048 : 1024;
        }
        ReferralCodeEntryViewModel viewModel2;
        // Skipping is only allowed when the caller supplied a view model and every tracked
        // argument is unchanged. With a Koin-resolved view model, the body always reruns so that
        // the lookup stays inside composition.
        if (viewModelDefault == 2 && (i3 & 0x16db) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            viewModel2 = viewModel;
        } else {
            composer2.startDefaults();
            // Bit 0 of i is set when the function restarts itself. If defaults are still valid,
            // the values from the last run are reused and nothing is resolved again.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    i3 &= ~0x70;
                }
                viewModel2 = viewModel;
            } else {
                if (launchSourceDefault != 0) {
                    launchSource = ReferralCodeEntryLaunchSource.SIGN_UP;
                }
                if (viewModelDefault != 0) {
                    // No view model was passed: resolve one through Koin with the launch source as parameter.
                    composer2.startReplaceableGroup(1157296644);
                    // The parameter lambda is remembered per launch source. A new source creates a
                    // new lambda, and Koin then receives the new source.
                    boolean sourceChanged = composer2.changed(launchSource);
                    Object remembered = composer2.rememberedValue();
                    if (sourceChanged || remembered == Composer.Companion.getEmpty()) {
                        ReferralCodeEntryLaunchSource capturedSource = launchSource;
                        final class SourceParameters extends Lambda implements Function0 {
                            public SourceParameters() {
                                super(0);
                            }

                            @Override
                            public final Object invoke() {
                                return i0_2.J(capturedSource);
                            }
                        }
                        remembered = new SourceParameters();
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceableGroup();
                    Function0 parameters = (Function0) remembered;
                    composer2.startReplaceableGroup(-101221098);
                    // Inside a navigation graph the owner is normally the current back stack
                    // entry, so the view model lives only as long as that entry.
                    ViewModelStoreOwner owner = s5.a_2.a_6.a(composer2);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    CreationExtras defaultExtras = dx.a_2.u(owner, composer2);
                    c7.g_2 koinApplication = d1_2.x;
                    // The resolution needs a running Koin application. Composing this route before
                    // Koin has started throws instead of creating a view model.
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                    gh0.a_2 scope = ((fh0.a_2) koinApplication.w).d;
                    composer2.startReplaceableGroup(-1072256281);
                    NavBackStackEntry backStackEntry;
                    if (owner instanceof NavBackStackEntry) {
                        backStackEntry = (NavBackStackEntry) owner;
                    } else {
                        backStackEntry = null;
                    }
                    Bundle arguments;
                    CreationExtras extras;
                    // Navigation arguments from the back stack entry, when present, take the place
                    // of the owner's default creation extras. That lets the view model read its
                    // destination arguments.
                    if (backStackEntry != null && (arguments = backStackEntry.y) != null) {
                        extras = nf0.r_2.f(arguments, owner);
                    } else {
                        extras = null;
                    }
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReferralCodeEntryViewModel.class);
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
                    ViewModel resolved = a00.l_2.v(viewModelClass, viewModelStore, null,
                            extras == null ? defaultExtras : extras, null, scope, parameters);
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    viewModel2 = (ReferralCodeEntryViewModel) resolved;
                    // The view model slot in the change mask is cleared so that the resolved
                    // instance never counts as a changed argument.
                    i3 &= ~0x70;
                } else {
                    viewModel2 = viewModel;
                }
            }
            composer2.endDefaults();
            q_2$b runtimeMarker = k1.q_2.a_6;
            FullScreenDisposableEffectWithLifecycleKt.FullScreenDisposableEffectWithLifecycle(composer2, 0);
            // The shift moves onBack's change bits from slot 3 into slot 2, where BackHandler
            // expects its second argument.
            BackHandlerKt.BackHandler(false, onBack, composer2, i3 >> 3 & 0x70, 1);
            ReferralCodeEntryViewModel currentViewModel = viewModel2;
            LifecycleEffectsKt.ObserveLifecycleEvents(null, new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    ReferralCodeEntryViewModel vm = currentViewModel;
                    Objects.requireNonNull(vm);
                    switch (event) {
                        case ON_START:
                            // A view event is posted on every ON_START, not only the first.
                            // Returning from the background therefore logs another view.
                            vm.eventBus.post(new ReferralCodeEntryEvent.Viewed(vm.launchSource));
                            break;
                        default:
                            break;
                    }
                }
            }, composer2, 0, 1);
            // The callbacks are wrapped as State so that the remembered effect block always calls
            // the latest lambdas without restarting for each new instance.
            State<? extends Function0<Unit>> onBackState = z_2.I(onBack, composer2);
            State<? extends Function0<Unit>> onNavigateSignupState = z_2.I(onNavigateSignup, composer2);
            ReferralCodeEntryEffect effect = (ReferralCodeEntryEffect) q5.b_2.d(viewModel2.effectFlow, composer2)
                    .getValue();
            composer2.startReplaceableGroup(1618982084);
            // The handler is rebuilt only when the effect or one of the callback states changes.
            // Because of this, an identical effect emitted twice in a row does not navigate a
            // second time.
            boolean effectChanged = composer2.changed(effect) | composer2.changed(onBackState)
                    | composer2.changed(onNavigateSignupState);
            Object effectBlock = composer2.rememberedValue();
            if (effectChanged || effectBlock == Composer.Companion.getEmpty()) {
                @DebugMetadata(c = "com.lanlevan.lanlevan.referral.views.screens.ReferralCodeEntryRouteKt$ReferralCodeEntryRoute$3$1", f = "ReferralCodeEntryRoute.kt", l = {}, m = "invokeSuspend")
                final class EffectHandler extends SuspendLambda implements Function2 {
                    @Override
                    public final Object invoke(Object o1, Object o2) {
                        CoroutineScope coroutineScope = (CoroutineScope) o1;
                        Continuation continuation = (Continuation) o2;
                        EffectHandler handler = new EffectHandler(continuation);
                        Unit unit = Unit.INSTANCE;
                        handler.invokeSuspend(unit);
                        return unit;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        kotlinx.coroutines.BuildersKt.m(result);
                        ReferralCodeEntryEffect currentEffect = effect;
                        // Idle does nothing. Any effect other than the two navigation ones is
                        // ignored as well.
                        if (!Intrinsics.areEqual(currentEffect, ReferralCodeEntryEffect.Idle.INSTANCE)) {
                            if (Intrinsics.areEqual(currentEffect, ReferralCodeEntryEffect.NavigateBack.INSTANCE)) {
                                onBackState.getValue().invoke();
                            } else if (Intrinsics.areEqual(currentEffect,
                                    ReferralCodeEntryEffect.NavigateToSignup.INSTANCE)) {
                                onNavigateSignupState.getValue().invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public EffectHandler(Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object o1, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new EffectHandler((Continuation) continuation);
                    }
                }
                effectBlock = new EffectHandler(null);
                composer2.updateRememberedValue(effectBlock);
            }
            composer2.endReplaceableGroup();
            a0_2.f(effect, (Function2) effectBlock, composer2);
            ReferralCodeEntryUiState uiState = (ReferralCodeEntryUiState) q5.b_2.d(viewModel2.uiStateFlow, composer2)
                    .getValue();
            final class SubmitReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    String code = (String) o;
                    Intrinsics.checkNotNullParameter(code, "p0");
                    ReferralCodeEntryViewModel receiver = (ReferralCodeEntryViewModel) this.receiver;
                    Objects.requireNonNull(receiver);
                    // Status switches to Submitting synchronously, before the coroutine starts, so
                    // the UI reflects the submission at once.
                    receiver.submissionState.setValue(ReferralCodeStatus.Submitting.INSTANCE);
                    kotlinx.coroutines.BuildersKt.j(ViewModelKt.getViewModelScope(receiver), null, 0,
                            new SubmitReferralCode(receiver, code, null), 3);
                    return Unit.INSTANCE;
                }

                public SubmitReference(Object o1) {
                    super(1, o1, ReferralCodeEntryViewModel.class, "onSubmit", "onSubmit(Ljava/lang/String;)V", 0);
                }
            }
            SubmitReference onSubmit = new SubmitReference(viewModel2);
            final class ShowSuccessDialogReference extends FunctionReferenceImpl implements Function0 {
                @Override
                public final Object invoke() {
                    ReferralCodeEntryViewModel receiver = (ReferralCodeEntryViewModel) this.receiver;
                    // The success dialog only opens while the submission state is Success. A call
                    // in any other state does nothing.
                    if (receiver.submissionState.getValue() instanceof ReferralCodeStatus.Success) {
                        EventBus eventBus = receiver.eventBus;
                        NavigationEvent navigationEvent;
                        // The launch source decides which graph's action is used: the auth flow
                        // for SIGN_UP, the main flow otherwise.
                        navigationEvent = new NavigationEvent(receiver.launchSource == ReferralCodeEntryLaunchSource.SIGN_UP
                                ? new ActionOnlyNavDirections(com.lanlevan.lanlevan.hop.R.id.action_auth_to_referralCodeEntrySuccessDialogFragment)
                                : new ActionOnlyNavDirections(com.lanlevan.lanlevan.hop.R.id.action_main_to_referralCodeEntrySuccessDialogFragment),
                                null, null, null, 14);
                        eventBus.post(navigationEvent);
                    }
                    return Unit.INSTANCE;
                }

                public ShowSuccessDialogReference(Object o1) {
                    super(0, o1, ReferralCodeEntryViewModel.class, "showSuccessDialog", "showSuccessDialog()V", 0);
                }
            }
            ShowSuccessDialogReference onShowSuccessDialog = new ShowSuccessDialogReference(viewModel2);
            final class SignupClickHandler extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ReferralCodeEntryViewModel vm = currentViewModel;
                    // The click event is posted before navigation so that it is logged even if the
                    // navigation leaves the screen.
                    vm.eventBus.post(new ReferralCodeEntryEvent.SignupClicked(vm.launchSource));
                    onNavigateSignupState.getValue().invoke();
                    return Unit.INSTANCE;
                }

                public SignupClickHandler() {
                    super(0);
                }
            }
            ReferralCodeEntryScreenKt.ReferralCodeEntryScreen(uiState, new SignupClickHandler(), onBack, onSubmit,
                    onShowSuccessDialog, composer2, i3 & 0x380);
        }
        // The restart lambda captures the launch source and view model that were actually used, so
        // a recomposition keeps them. The i | 1 marks the call as a restart, which keeps defaults
        // from being resolved again.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            ReferralCodeEntryLaunchSource capturedSource = launchSource;
            ReferralCodeEntryViewModel capturedViewModel = viewModel2;
            final class Restarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    ((Number) o2).intValue();
                    ReferralCodeEntryRouteKt.ReferralCodeEntryRoute(capturedSource, capturedViewModel, onBack,
                            onNavigateSignup, composer3, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public Restarter() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restarter());
        }
    }
}
