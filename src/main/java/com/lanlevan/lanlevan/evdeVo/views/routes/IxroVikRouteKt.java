/*
 * A Compose route for a name-entry prompt. It uses the given IxroVikViewModel or, if none is
 * given, resolves one through Koin from the current ViewModelStoreOwner. It then installs a
 * lifecycle observer that tracks a viewed event, reads the view model's state, and renders
 * IxroVikScreen. The nested reference classes wrap view-model operations as Function1 or Function2
 * objects that the screen calls, each bound to the same view model. RecomposeLambda re-runs the
 * route with the stored arguments when Compose restarts the group, and it carries the resolved
 * view model so the Koin lookup is not repeated.
 */
package com.lanlevan.lanlevan.evdeVo.views.routes;

import a00.l_2;

import analytics.EventTracking;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import c1.d1_2;

import c7.g_2;

import com.lanlevan.lanlevan.compose.views.effects.SystemUiEffectKt;

import effects.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

import jvminternal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import models.DemographicPromptState;

import nf0.r_2;

import prompts.IxroVikViewModel;
import prompts.SubmitNamesBlock;

import kotlinx.coroutines.BuildersKt;

import kotlin.reflect.KClass;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import screens.DemographicPromptScreenKt;

import kotlin.Unit;

import validation.NameValidator;

import viewmodel.LocalViewModelStoreOwner;

import x5.k_2;

public final class IxroVikRouteKt {
    public static final void IxroVikRoute(IxroVikViewModel viewModel, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
        // In Compose's changed-bit layout, bit 0 forces recomposition and each parameter has a
        // 3-bit slot starting at bit 1. viewModel uses bits 1-3 (mask 14) and onBackClick uses
        // bits 4-6 (mask 112); within a slot, 1 means same, 2 means different and 3 means static.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(-798822792);
        int useDefaultViewModel = defaults & 1;
        if (useDefaultViewModel != 0) {
            // A defaulted viewModel is marked "same" (1 shifted by 1 = 2).
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            // A defaulted onBackClick is marked static (3 shifted by 4 = 48); otherwise, when the
            // caller left its slot unknown, the composer decides between 32 (different) and 16
            // (same).
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onBackClick) ? 32 : 16;
        }
        IxroVikViewModel resolvedViewModel;
        // Mask 91 covers bits 0, 1, 3, 4 and 6, so skipping needs both slots "same" and no force
        // bit. For example, changed=16 and defaults=1 give dirty=18, 18&91=18, and the body is
        // skipped if the composer allows it.
        if (useDefaultViewModel == 1 && (dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            restartComposer.startDefaults();
            // The force bit is set when RecomposeLambda restarts the route. With defaults still
            // valid, the view model it carries is reused and the lookup is skipped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (useDefaultViewModel != 0) {
                    dirty &= -15;
                }
                resolvedViewModel = viewModel;
            } else if (useDefaultViewModel != 0) {
                // No view model was passed in, so one is resolved through Koin.
                restartComposer.startReplaceableGroup(-101221098);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer);
                // Without a store owner, or with a null global below, the route fails with
                // IllegalStateException before any view model exists.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                r5.a_2 defaultExtras = dx.a_2.u(owner, restartComposer);
                g_2 koin = d1_2.x;
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
                gh0.a_2 scopeRegistry = ((fh0.a_2) koin.w).d;
                restartComposer.startReplaceableGroup(-1072256281);
                // Only when the owner is a k_2 with a non-null y bundle are extras built from that
                // bundle; otherwise the earlier defaultExtras are used.
                k_2 backStackEntry = owner instanceof k_2 ? (k_2) owner : null;
                Bundle arguments = backStackEntry != null ? backStackEntry.y : null;
                r5.a_2 defaultViewModelCreationExtras = arguments != null ? r_2.f(arguments, owner) : null;
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(IxroVikViewModel.class);
                ViewModelStore viewModelStore = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStoreOwner.viewModelStore");
                // Both replaceable groups close after this lookup and before the result is cast to
                // IxroVikViewModel.
                ViewModel resolved = l_2.v(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras == null ? defaultExtras : defaultViewModelCreationExtras, null, scopeRegistry, null);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                resolvedViewModel = (IxroVikViewModel) resolved;
                // The resolved view model did not come from the caller, so its slot bits are
                // cleared to "uncertain" for the screen call.
                dirty &= -15;
            } else {
                resolvedViewModel = viewModel;
            }
            // endDefaults must pair with startDefaults above before any content is emitted.
            restartComposer.endDefaults();
            Companion companion = Modifier.Companion;
            // 384 is 3 shifted by 7, which marks the third argument (false) static, and defaults
            // mask 3 lets the first two arguments take their defaults.
            SystemUiEffectKt.SystemUiEffect(null, 0L, false, restartComposer, 384, 3);
            // A new observer bound to the current view model is made on each composition of this
            // body.
            LifecycleEffectKt.LifecycleEffect(null, new ViewedEventObserver(resolvedViewModel), restartComposer, 0, 1);
            DemographicPromptState state = (DemographicPromptState) q5.b_2.d(resolvedViewModel.state, restartComposer).getValue();
            SubmitReference onSubmit = new SubmitReference(resolvedViewModel);
            FirstNameErrorReference firstNameError = new FirstNameErrorReference(resolvedViewModel);
            LastNameErrorReference lastNameError = new LastNameErrorReference(resolvedViewModel);
            // Shifting by 12 moves onBackClick's slot (bits 4-6) to bits 16-18, and mask 458752
            // (0x70000) keeps only that slot. It lines up with onBackClick as the screen's sixth
            // parameter.
            DemographicPromptScreenKt.IxroVikScreen(state, onSubmit, new NameValidReference(resolvedViewModel), firstNameError, lastNameError, onBackClick, restartComposer, (dirty << 12) & 458752);
        }
        // A non-null scope means this group can restart; the lambda then calls the route again
        // with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(resolvedViewModel, onBackClick, changed, defaults));
        }
    }

    /**
     * Sends the "demographic_prompt_social_viewed" event through the view model's analytics on
     * ON_START only; every other event is ignored.
     */
    public static final class ViewedEventObserver implements LifecycleEventObserver {
        public final IxroVikViewModel viewModel;


        public ViewedEventObserver(IxroVikViewModel ixroVikViewModel) {
            this.viewModel = ixroVikViewModel;
        }

        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            IxroVikViewModel ixroVikViewModel = this.viewModel;
            Objects.requireNonNull(ixroVikViewModel);
            switch (event) {
                case ON_START -> EventTracking.track("demographic_prompt_social_viewed", null, null, 6, ixroVikViewModel.analytics);
            }
        }
    }

    /**
     * Bound to one view model. invoke launches SubmitNamesBlock on that model's viewModelScope
     * using its dispatcher and returns Unit, so the Job named in the descriptor never reaches the
     * caller.
     */
    private static final class SubmitReference extends AdaptedFunctionReference implements Function2 {
        public SubmitReference(Object obj) {
            super(2, obj, IxroVikViewModel.class, "onSubmit", "onSubmit(Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            String p0 = (String) obj;
            String p1 = (String) obj2;

            // Null names are rejected before any coroutine starts.
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p1, "p1");

            IxroVikViewModel ixroVikViewModel = (IxroVikViewModel) this.receiver;
            Objects.requireNonNull(ixroVikViewModel);
            BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(ixroVikViewModel), ixroVikViewModel.dispatcherProvider.dispatcher(), 0, new SubmitNamesBlock(ixroVikViewModel, p0, p1, null), 2);

            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the error text for a first name by validating it against the view model's nameRules
     * and passing the result to errorMessage.
     */
    private static final class FirstNameErrorReference extends FunctionReferenceImpl implements Function1 {
        public FirstNameErrorReference(Object obj) {
            super(1, obj, IxroVikViewModel.class, "getFirstNameError", "getFirstNameError(Ljava/lang/String;)Ljava/lang/String;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            String p0 = (String) obj;
            Intrinsics.checkNotNullParameter(p0, "p0");

            IxroVikViewModel ixroVikViewModel = (IxroVikViewModel) this.receiver;
            Objects.requireNonNull(ixroVikViewModel);
            NameValidator validator = ixroVikViewModel.nameValidator;
            return validator.errorMessage(validator.validate(p0, ixroVikViewModel.nameRules));
        }
    }

    /**
     * Runs the same validation with the same nameRules as the first-name reference, so both fields
     * share one rule set.
     */
    private static final class LastNameErrorReference extends FunctionReferenceImpl implements Function1 {
        public LastNameErrorReference(Object obj) {
            super(1, obj, IxroVikViewModel.class, "getLastNameError", "getLastNameError(Ljava/lang/String;)Ljava/lang/String;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            String p0 = (String) obj;
            Intrinsics.checkNotNullParameter(p0, "p0");

            IxroVikViewModel ixroVikViewModel = (IxroVikViewModel) this.receiver;
            Objects.requireNonNull(ixroVikViewModel);
            NameValidator validator = ixroVikViewModel.nameValidator;
            return validator.errorMessage(validator.validate(p0, ixroVikViewModel.nameRules));
        }
    }

    /**
     * Returns isValidInput's Boolean boxed as an Object for the screen's Function1 callback.
     */
    private static final class NameValidReference extends FunctionReferenceImpl implements Function1 {
        public NameValidReference(Object obj) {
            super(1, obj, IxroVikViewModel.class, "isNameValidInput", "isNameValidInput(Ljava/lang/String;)Z", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            String p0 = (String) obj;
            Intrinsics.checkNotNullParameter(p0, "p0");

            IxroVikViewModel ixroVikViewModel = (IxroVikViewModel) this.receiver;
            Objects.requireNonNull(ixroVikViewModel);
            return ixroVikViewModel.nameValidator.isValidInput(p0);
        }
    }

    /**
     * Keeps the route's arguments so the restart scope can call the route again; the view model
     * stored here is the resolved one, not the caller's original argument.
     */
    private static final class RecomposeLambda extends Lambda implements Function2 {
        final IxroVikViewModel viewModel;
        final Function0<Unit> onBackClick;
        final int changed;
        final int defaults;

        RecomposeLambda(IxroVikViewModel ixroVikViewModel, Function0<Unit> onBackClick, int changed, int defaults) {
            super(2);
            this.viewModel = ixroVikViewModel;
            this.onBackClick = onBackClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The second argument is read and then ignored; the stored changed value with bit 0
            // set is passed instead, which makes the restarted call take the forced branch.
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            IxroVikRouteKt.IxroVikRoute(this.viewModel, this.onBackClick, composer, this.changed | 1, this.defaults);
            return Unit.INSTANCE;
        }
    }
}
