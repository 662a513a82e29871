/*
 * Composable route for the Me screen. It takes a MeViewModel and twelve callbacks and hands the
 * view model's current state, its event and two bound actions to MeScreens.MeScreen. When bit 0 of
 * defaultMask marks viewModel as omitted, the view model is fetched through Koin. Each callback's
 * change status is first folded into the dirty and dirty1 bit words, which decide whether the body
 * can be skipped and are later repacked into MeScreen's flag words. A lifecycle observer passes
 * the view model to one helper on resume and another on pause, and a restart lambda lets the route
 * run again with the view model already resolved.
 */
package com.lanlevan.lanlevan.me.views.routes;

import android.os.Bundle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;

import c1.d1_2;

import meviewmodel.MeViewModel;
import meviewmodel.ResendVerificationEmailJob;

import mestate.MeEvent;
import mestate.MeUiState;

import io.MeScreens;

import androidx.compose.ui.Modifier.Companion;
import k1.x1_2;

import lc0.i0_2;

import kotlinx.coroutines.BuildersKt;

import yb0.y_2;

public final class MeRouteKt {
    public static final void MeRoute(MeViewModel viewModel, kc0.p_2<? super String, ? super Boolean, y_2> navigateToClubs,
            kc0.a_2<y_2> navigateToUpdateAccount, kc0.a_2<y_2> navigateToNotifications,
            kc0.a_2<y_2> navigateToReferFriends, kc0.a_2<y_2> navigateToGalsaVex,
            kc0.l_2<? super String, y_2> navigateToRalraNor, kc0.a_2<y_2> navigateToReferralCodeEntry,
            kc0.a_2<y_2> navigateToHelpCenter, kc0.a_2<y_2> navigateToRateApp, kc0.a_2<y_2> navigateToSettings,
            kc0.p_2<? super String, ? super String, y_2> navigateSupportEmail, k1.h_2 composer, int changed,
            int changed1, int defaultMask) {
        // dirty starts as the caller's changed word and gains bits per argument below. viewModel
        // and the first nine callbacks fill bits 1 to 30, so navigateToSettings and
        // navigateSupportEmail go into dirty1.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToClubs, "navigateToClubs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToUpdateAccount, "navigateToUpdateAccount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToNotifications, "navigateToNotifications");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToReferFriends, "navigateToReferFriends");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToGalsaVex, "navigateToGalsaVex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToRalraNor, "navigateToRalraNor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToReferralCodeEntry, "navigateToReferralCodeEntry");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToHelpCenter, "navigateToHelpCenter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToRateApp, "navigateToRateApp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateToSettings, "navigateToSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigateSupportEmail, "navigateSupportEmail");
        k1.h_2 restartComposer = composer.s(-1479912344);
        // Bit 0 of defaultMask stands for viewModel, and bits 1 to 11 stand for the callbacks in
        // parameter order.
        int viewModelDefault = defaultMask & 1;
        // record which arguments changed, three bits per parameter
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        }
        // An omitted callback gets both low bits of its slot, for example 48 (16 | 32) for
        // navigateToClubs in bits 4 to 6. Otherwise, and only while the caller left that slot at
        // zero, Q chooses between 32 and 16. navigateToUpdateAccount works the same way with mask
        // 896, using 384, 256 or 128.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(navigateToClubs) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(navigateToUpdateAccount) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.Q(navigateToNotifications) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.Q(navigateToReferFriends) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.Q(navigateToGalsaVex) ? 131072 : 65536;
        }
        if ((defaultMask & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.Q(navigateToRalraNor) ? 1048576 : 524288;
        }
        if ((defaultMask & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.Q(navigateToReferralCodeEntry) ? 8388608 : 4194304;
        }
        if ((defaultMask & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.Q(navigateToHelpCenter) ? 67108864 : 33554432;
        }
        if ((defaultMask & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.Q(navigateToRateApp) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 restarts at bit 1, so navigateToSettings uses mask 14 and navigateSupportEmail
        // mask 112, the same masks as the first two slots of dirty.
        if ((defaultMask & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.Q(navigateToSettings) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaultMask & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.Q(navigateSupportEmail) ? 32 : 16;
        }
        MeViewModel resolvedViewModel;
        // The body is skipped only if viewModel was omitted, v() holds and every slot has its low
        // bit set and its high bit clear, with bit 0 also clear. 0x5b6db6db keeps bit 0 and each
        // slot's low and high bits, and 306783378 (0x12492492) has only the low bits set. So 16 or
        // 48 for navigateToClubs pass, while 32 blocks the skip.
        if (viewModelDefault == 1 && (dirty & 0x5b6db6db) == 306783378 && (dirty1 & 91) == 18 && restartComposer.v()) {
            restartComposer.C();
            resolvedViewModel = viewModel;
        } else {
            restartComposer.r();
            // The restart lambda sets bit 0 of changed. On that run, if G() is false, the view
            // model it passes is used as is and no Koin lookup happens.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.C();
                if (viewModelDefault != 0) {
                    // -15 is ~14, so this clears bits 1 to 3, the view model's slot, once a
                    // concrete instance replaces the omitted one.
                    dirty &= -15;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                // no view model was passed, so resolve one through Koin
                restartComposer.e(-101221098);
                // A null owner ends in IllegalStateException here, and an unstarted Koin
                // application does the same just below, so Koin must be running before the first
                // composition that omits viewModel.
                ViewModelStoreOwner storeOwner = s5.a_2.a_6.a(restartComposer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                r5.a_2 defaultExtras = dx.a_2.u(storeOwner, restartComposer);
                c7.g_2 koinApplication = d1_2.x;
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
                gh0.a_2 scope = ((fh0.a_2) koinApplication.w).d;
                restartComposer.e(-1072256281);
                x5.k_2 navEntry = storeOwner instanceof x5.k_2 ? (x5.k_2) storeOwner : null;
                Bundle arguments;
                r5.a_2 entryExtras;
                // If the owner is an x5.k_2 with a non-null y Bundle, extras built from that
                // Bundle are used for the lookup. Otherwise defaultExtras is used.
                if (navEntry != null && (arguments = navEntry.y) != null) {
                    entryExtras = nf0.r_2.f(arguments, storeOwner);
                } else {
                    entryExtras = null;
                }
                sc0.d_2 viewModelClass = i0_2.a(MeViewModel.class);
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.g(viewModelStore, "viewModelStoreOwner.viewModelStore");
                // The MeViewModel class, the owner's ViewModelStore, the chosen extras and the
                // Koin scope go to a00.l_2.v. A result of any other type fails the cast with
                // ClassCastException.
                ViewModel resolved = a00.l_2.v(viewModelClass, viewModelStore, null,
                        entryExtras == null ? defaultExtras : entryExtras, null, scope, null);
                restartComposer.M();
                restartComposer.M();
                resolvedViewModel = (MeViewModel) resolved;
                dirty &= -15;
            } else {
                resolvedViewModel = viewModel;
            }
            restartComposer.P();
            Companion companion = androidx.compose.ui.platform.ComposeView.a_6;
            MeViewModel observedViewModel = resolvedViewModel;
            // On ON_RESUME the observer passes the resolved view model and its eventBus to o_2.x,
            // and on ON_PAUSE to o_2.y. Every other lifecycle event is ignored.
            re.b_2.a(null, new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    MeViewModel target = observedViewModel;
                    switch (event) {
                        case ON_RESUME:
                            androidx.appcompat.widget.o_2.x(target.eventBus, target);
                            break;
                        case ON_PAUSE:
                            androidx.appcompat.widget.o_2.y(target.eventBus, target);
                            break;
                        default:
                            break;
                    }
                }
            }, restartComposer, 0, 1);
            MeUiState meUiState = (MeUiState) q5.b_2.d(resolvedViewModel.uiState, restartComposer).getValue();
            MeEvent meEvent = (MeEvent) q5.b_2.d(resolvedViewModel.meEvent, restartComposer).getValue();
            // Bound to the resolved view model, invoke passes a new ResendVerificationEmailJob and
            // that view model's viewModelScope to BuildersKt.j. The scope is cancelled when the
            // view model is cleared.
            final class ResendEmailReference extends lc0.j_2 implements kc0.a_2 {
                @Override
                public final Object invoke() {
                    MeViewModel receiver = (MeViewModel) this.receiver;
                    BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(receiver), null, 0, new ResendVerificationEmailJob(receiver, null), 3);
                    return y_2.a;
                }

                public ResendEmailReference(Object boundReceiver) {
                    super(0, boundReceiver, MeViewModel.class, "resendDeviceVerificationEmail",
                            "resendDeviceVerificationEmail()V", 0);
                }
            }
            ResendEmailReference resendEmail = new ResendEmailReference(resolvedViewModel);
            // Writes MeEvent.None to mutableMeEvent, so an event that MeScreen has handled is
            // replaced by None.
            final class CompleteEventReference extends lc0.j_2 implements kc0.a_2 {
                @Override
                public final Object invoke() {
                    ((MeViewModel) receiver).mutableMeEvent.setValue(MeEvent.None.INSTANCE);
                    return y_2.a;
                }

                public CompleteEventReference(Object boundReceiver) {
                    super(0, boundReceiver, MeViewModel.class, "onMeEventComplete", "onMeEventComplete()V", 0);
                }
            }
            CompleteEventReference completeEvent = new CompleteEventReference(resolvedViewModel);
            // MeScreen takes uiState, meEvent and a null argument before its callbacks, so every
            // callback slot moves up two slots (6 bits). navigateToClubs' bits 4 to 6 land in
            // 0x1c00 (bit 5, value 32, becomes 2048), and so on up to navigateToReferralCodeEntry
            // in 0x70000000.
            int shiftedLeft = dirty << 6;
            // The second word begins with navigateToHelpCenter. dirty >> 24 brings its bits 25 to
            // 27 down to 0xe and navigateToRateApp's to 0x70. dirty1 << 6 puts navigateToSettings
            // at 0x380, and dirty1 << 9 puts navigateSupportEmail at 0xe000, leaving bits 10 to 12
            // at zero for resendEmail.
            int shiftedRight = dirty >> 24;
            MeScreens.MeScreen(meUiState, meEvent, null, navigateToClubs, navigateToUpdateAccount,
                    navigateToNotifications, navigateToReferFriends, navigateToGalsaVex, navigateToRalraNor,
                    navigateToReferralCodeEntry, navigateToHelpCenter, navigateToRateApp, navigateToSettings,
                    resendEmail, navigateSupportEmail, completeEvent, restartComposer,
                    shiftedLeft & 0x1c00 | shiftedLeft & 0xe000 | shiftedLeft & 0x70000 | shiftedLeft & 0x380000
                    | shiftedLeft & 0x1c00000 | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    shiftedRight & 0x70 | shiftedRight & 0xe | dirty1 << 6 & 0x380 | dirty1 << 9 & 0xe000, 4);
        }
        x1_2 updateScope = restartComposer.z();
        if (updateScope != null) {
            MeViewModel restartViewModel = resolvedViewModel;
            // re-runs this composable when its scope is invalidated
            final class RestartLambda extends lc0.p_2 implements kc0.p_2 {
                @Override
                public final Object C0(Object composerArg, Object changedArg) {
                    k1.h_2 nextComposer = (k1.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the already resolved view model and changed | 1. The set bit 0 rules
                    // out the skip path on the next run, and when G() is false it also avoids a
                    // second Koin lookup.
                    MeRouteKt.MeRoute(restartViewModel, navigateToClubs, navigateToUpdateAccount,
                            navigateToNotifications, navigateToReferFriends, navigateToGalsaVex, navigateToRalraNor,
                            navigateToReferralCodeEntry, navigateToHelpCenter, navigateToRateApp, navigateToSettings,
                            navigateSupportEmail, nextComposer, changed | 1, changed1, defaultMask);
                    return y_2.a;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            updateScope.a(new RestartLambda());
        }
    }
}
