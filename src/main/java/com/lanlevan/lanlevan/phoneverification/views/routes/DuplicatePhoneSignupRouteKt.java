/*
 * Renders the duplicate-phone bottom sheet during signup and connects its buttons, the back press
 * and lifecycle events to the DuplicatePhoneViewModel and the caller's callbacks. The back press
 * and the try-again button both log an event and call onRestartPhoneVerification. The logout
 * button clears stored user data, flags the session as logged out and then calls onLogout. Bits 4
 * and 8 of defaults mark an omitted onLogout or onDismiss.
 */
package com.lanlevan.lanlevan.phoneverification.views.routes;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import activity.BackHandlerKt;

import com.lanlevan.lanlevan.phoneverification.views.bottomsheet.DuplicatePhoneSignupBottomSheetKt;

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

public final class DuplicatePhoneSignupRouteKt {
    public static final void DuplicatePhoneSignupRoute(final DuplicatePhoneViewModel viewModel, final Function0<Unit> onRestartPhoneVerification, Function0<Unit> onLogout, Function0<Unit> onDismiss, final Function1<? super ContactSupportRequest, Unit> onContactSupport, Composer composer, final int changed, final int defaults) {
        final Function0<Unit> onDismiss2;
        Intrinsics.h(viewModel, "viewModel");
        Intrinsics.h(onRestartPhoneVerification, "onRestartPhoneVerification");
        Intrinsics.h(onContactSupport, "onContactSupport");
        Composer startedComposer = composer.s(559427060);
        // Bit 4 swaps in NoOpAction, so the logout button still runs its cleanup without a caller
        // handler; e.g. defaults = 12 sets bits 4 and 8, giving NoOpAction here and a null
        // onDismiss2 below.
        final Function0<Unit> onLogout2 = (defaults & 4) != 0 ? NoOpAction.instance : onLogout;
        // With bit 8 set, the sheet gets null as its dismiss callback whatever onDismiss holds.
        if ((defaults & 8) != 0) {
            onDismiss2 = null;
        } else {
            onDismiss2 = onDismiss;
        }
        BackHandlerKt.BackHandler(false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BasePhoneVerificationViewModel.logEvent$default(viewModel, "duplicate_phone_number_back_pressed", null, 2, null);
                onRestartPhoneVerification.invoke();
                return Unit.INSTANCE;
            }
        }, startedComposer, 0, 1);
        // Every lifecycle event is passed unchanged to the view model.
        LifecycleEffectKt.OnLifecycleEvent(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                viewModel.onLifecycleEvent(event);
            }
        }, startedComposer, 0, 1);
        // A plain field read, so a later change reaches the sheet only when this route runs again.
        boolean showLogout = viewModel.showLogoutOption;
        DuplicatePhoneSignupBottomSheetKt.DuplicatePhoneSignupBottomSheet(onDismiss2, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Same log-then-restart order as the back press, under its own event name.
                BasePhoneVerificationViewModel.logEvent$default(viewModel, "duplicate_phone_number_try_again_cta", null, 2, null);
                onRestartPhoneVerification.invoke();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BasePhoneVerificationViewModel.logEvent$default(viewModel, "duplicate_phone_number_logout_cta", null, 2, null);
                // User data and the saved first name are removed and loggedOut is set before
                // onLogout2 runs, so the caller's handler starts after the session is already
                // cleared.
                viewModel.userPreferences.clearUser();
                SharedPreferences.Editor editor = viewModel.userPreferences.sharedPreferences.edit();
                Intrinsics.g(editor, "editor");
                editor.remove("last_login_first_name");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                viewModel.sessionState.loggedOut = true;
                onLogout2.invoke();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The callback goes to the view model; this route never builds a
                // ContactSupportRequest itself.
                viewModel.onContactSupportClicked(onContactSupport);
                return Unit.INSTANCE;
            }
        }, showLogout, startedComposer, (changed >> 9) & 14, 0);
        ScopeUpdateScope scope = startedComposer.z();
        if (scope != null) {
            // Re-runs this route with the same arguments when the scope recomposes
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer nextComposer, Integer num) {
                    num.intValue();
                    // onLogout2 and onDismiss2 are passed back with the same defaults, so the bit
                    // checks resolve them to the same values on the re-run.
                    DuplicatePhoneSignupRouteKt.DuplicatePhoneSignupRoute(viewModel, onRestartPhoneVerification, onLogout2, onDismiss2, onContactSupport, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
