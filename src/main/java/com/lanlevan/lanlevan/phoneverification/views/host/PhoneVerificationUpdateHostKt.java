/*
 * Hosts the phone update and verification flow as a navigation graph of three bottom-sheet routes.
 * Each pass obtains a coroutine scope, a nav controller and a clipboard manager. These are handed,
 * with the host state, the launch source and the changed flags, to each destination's route
 * content. A shared lifecycle observer reports visibility changes, and a Restart lambda re-runs
 * the host with the same arguments.
 */
package com.lanlevan.lanlevan.phoneverification.views.host;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ke.PhoneVerificationHostState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import re.HandleBroadCastIntentActionsKt;

import kotlin.Unit;

public final class PhoneVerificationUpdateHostKt {
    public static final void PhoneVerificationHost(PhoneVerificationHostState state, PhoneVerificationLaunchSource launchSource, k1.h_2 composer, int changed) {
        Intrinsics.h(state, "state");
        Intrinsics.h(launchSource, "launchSource");
        k1.h_2 restartComposer = composer.s(1903583660);
        Object remembered = r0.s_2.a(restartComposer, 773894976, -492369756);
        // The holder is created only when the lookup returns the empty marker; otherwise the
        // returned holder is reused. Its w field gives the scope passed to every route.
        Object scopeHolder = remembered == k1.h_2.a_2.b ? r0.t_2.a(b2.a0_2.j(restartComposer), restartComposer) : remembered;
        restartComposer.M();
        CoroutineScope coroutineScope = ((k1.y_2) scopeHolder).w;
        restartComposer.M();
        x5.b0_2 navController = q00.e_2.i(new x5.j0_2[0], restartComposer);
        androidx.compose.ui.platform.m1_2 clipboardLocal = androidx.compose.ui.platform.m1_2.a_6;
        androidx.compose.ui.platform.y1_2 clipboardManager = clipboardLocal.a(restartComposer);
        final class BuildNavGraph extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object builderArg) {
                x5.z_2 builder = (x5.z_2) builderArg;
                Intrinsics.h(builder, "$this$NavHost");
                // The verify and duplicate routes carry a path argument, submittedPhoneNumber or
                // duplicatePhoneNumber. The duplicate route is the only one built without the
                // clipboard manager.
                androidx.appcompat.widget.o_2.c(builder, "update_phone_bottom_sheet",
                        androidx.appcompat.widget.o_2.e(-119881935, true, new UpdatePhoneRoute(launchSource, changed, navController, clipboardManager, coroutineScope, state)));
                androidx.appcompat.widget.o_2.c(builder, "verify_phone_bottom_sheet/{submittedPhoneNumber}",
                        androidx.appcompat.widget.o_2.e(749797608, true, new VerifyPhoneRoute(launchSource, changed, navController, clipboardManager, coroutineScope, state)));
                androidx.appcompat.widget.o_2.c(builder, "duplicate_phone_bottom_sheet/{duplicatePhoneNumber}",
                        androidx.appcompat.widget.o_2.e(-1597439255, true, new DuplicatePhoneRoute(launchSource, changed, navController, coroutineScope, state)));
                return Unit.INSTANCE;
            }

            public BuildNavGraph() {
                super(1);
            }
        }
        // update_phone_bottom_sheet is passed alongside the graph builder and is the same string
        // as the first route declared.
        z5.s_2.a(navController, "update_phone_bottom_sheet", null, null, new BuildNavGraph(), restartComposer, 56, 12);
        // Uses the shared INSTANCE, so no new observer object is created on each pass.
        HandleBroadCastIntentActionsKt.HandleLifecycleEvents(null, PhoneVerificationUpdateHostKt$PhoneVerificationHost$2.INSTANCE, restartComposer, 0, 1);
        k1.x1_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    k1.h_2 nextComposer = (k1.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs the host with the same state and launch source and with the low bit
                    // of changed set.
                    PhoneVerificationUpdateHostKt.PhoneVerificationHost(state, launchSource, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
