/*
 * Renders the duplicate-phone bottom sheet for a phone number update and connects its actions to
 * the DuplicatePhoneViewModel and the caller. The back press and the try-again button each log
 * their own event and then call onRestartPhoneVerification, and lifecycle events are forwarded to
 * the view model. Contact support is handed to the view model together with the caller's callback.
 * Unlike the signup route this one offers no logout action and takes no defaults argument, so all
 * four callbacks must be supplied.
 */
package com.lanlevan.lanlevan.phoneverification.views.routes;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import activity.BackHandlerKt;

import com.lanlevan.lanlevan.phoneverification.views.bottomsheet.DuplicatePhoneUpdateBottomSheetKt;

import effects.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import support.ContactSupportRequest;

import viewmodel.BasePhoneVerificationViewModel;
import viewmodel.DuplicatePhoneViewModel;

import kotlin.Unit;

public final class DuplicatePhoneUpdateRouteKt {
    public static final void DuplicatePhoneUpdateRoute(final DuplicatePhoneViewModel viewModel, final Function0<Unit> onRestartPhoneVerification, final Function0<Unit> onCloseBottomSheet, final Function1<? super ContactSupportRequest, Unit> onContactSupport, Composer composer, final int changed) {
        Intrinsics.h(viewModel, "viewModel");
        Intrinsics.h(onRestartPhoneVerification, "onRestartPhoneVerification");
        Intrinsics.h(onCloseBottomSheet, "onCloseBottomSheet");
        Intrinsics.h(onContactSupport, "onContactSupport");
        Composer startedComposer = composer.s(1218626312);
        // Leaving by the back press restarts verification exactly like the try-again button,
        // differing only in the logged event name.
        BackHandlerKt.BackHandler(false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BasePhoneVerificationViewModel.logEvent$default(viewModel, "duplicate_phone_number_back_pressed", null, 2, null);
                onRestartPhoneVerification.invoke();
                return Unit.INSTANCE;
            }
        }, startedComposer, 0, 1);
        LifecycleEffectKt.OnLifecycleEvent(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                viewModel.onLifecycleEvent(event);
            }
        }, startedComposer, 0, 1);
        // onCloseBottomSheet is passed through unwrapped, so closing the sheet logs no event,
        // unlike the back press and try-again paths.
        DuplicatePhoneUpdateBottomSheetKt.DuplicatePhoneUpdateBottomSheet(onCloseBottomSheet, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BasePhoneVerificationViewModel.logEvent$default(viewModel, "duplicate_phone_number_try_again_cta", null, 2, null);
                onRestartPhoneVerification.invoke();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The view model receives the support callback instead of this route calling it
                // directly.
                viewModel.onContactSupportClicked(onContactSupport);
                return Unit.INSTANCE;
            }
        }, startedComposer, (changed >> 6) & 14);
        ScopeUpdateScope scope = startedComposer.z();
        if (scope != null) {
            // Re-runs this route with the same arguments when the scope recomposes
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer nextComposer, Integer num) {
                    num.intValue();
                    // All four callbacks are forwarded as received, and changed | 1 sets the
                    // lowest bit of changed for the re-run.
                    DuplicatePhoneUpdateRouteKt.DuplicatePhoneUpdateRoute(viewModel, onRestartPhoneVerification, onCloseBottomSheet, onContactSupport, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
