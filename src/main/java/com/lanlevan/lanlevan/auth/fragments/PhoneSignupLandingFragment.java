/*
 * Hosts the phone sign-up landing screen as Compose content inside a fragment. onCreateView builds
 * a new ComposeView and sets its content to LandingContent. That body obtains the landing, session
 * and sign-up view models and keeps one SignupLandingState, built from a remembered coroutine
 * scope and the landing view model. It observes that holder's pending push action, then shows a
 * nav host that starts at the sign-up start route and receives the action's deep link when there
 * is one. LandingNavGraph is handed the controller, the session and sign-up view models, the state
 * holder and this fragment.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import appnav.AppNavHostKt;

import com.lanlevan.lanlevan.fetchlib.pushNotification.PushNotificationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import routes.SignupRoute;

import session.SessionViewModel;

import signup.LandingViewModel;
import signup.SignupViewModel;

import signupstate.SignupLandingState;

import t1.a0_2;
import t1.l0_2;

public final class PhoneSignupLandingFragment extends Fragment {
    public PhoneSignupLandingFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if inflater is null; the view is built from requireContext(), which itself throws
        // when the fragment is not attached.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A fresh ComposeView is created on every onCreateView call, so a recreated fragment view
        // composes LandingContent from scratch and rebuilds every remembered value.
        ComposeView view = new ComposeView(context, null, 6);
        view.setViewCompositionStrategy(ViewCompositionStrategy.b_2.b);

        // Screen content: sets up the view models and state holder, then shows the sign-up navigation host
        final class LandingContent extends Lambda implements Function2 {
            LandingContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // The body runs unless the change bits masked with 11 equal 2 while the composer
                // is skipping; e.g. $changed = 2 on a recomposition where skipping is allowed
                // jumps to skipToGroupEnd and keeps the previous output.
                if ((($changed & 11) != 2) || !$composer.getSkipping()) {
                    NavHostController navController = NavHostControllerKt.g(new Navigator[0], $composer);
                    // The integer keys identify replaceable groups, and Compose matches remembered
                    // slots by group position and key, so reordering or removing these start/end
                    // calls changes which remembered value each read returns.
                    $composer.startReplaceableGroup(1298873399);
                    $composer.startReplaceableGroup(773894976);
                    $composer.startReplaceableGroup(-492369756);
                    Object rememberedScope = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty() is the sentinel for a slot with nothing stored
                    // yet, so the scope is built only when this slot is first reached.
                    if (rememberedScope == empty) {
                        rememberedScope = jd.c_2.a(l0_2.g($composer), $composer);
                    }
                    $composer.endReplaceableGroup();

                    CoroutineScope lifecycleScope = ((a0_2) rememberedScope).w;
                    $composer.endReplaceableGroup();

                    $composer.startReplaceableGroup(414512006);
                    b21.a_2 landingScope = n11.a_2.a($composer);
                    $composer.startReplaceableGroup(-505490445);
                    p11.a_2 landingOwner = hd.k_2.c(null, $composer);
                    $composer.startReplaceableGroup(511388516);
                    // The view model is resolved again when the composer reports the scope as
                    // changed or nothing is remembered yet; otherwise the previous composition's
                    // instance is reused. The session and sign-up view models below follow the
                    // same pattern.
                    boolean landingChanged = $composer.changed(null) | $composer.changed(landingScope);
                    Object rememberedLanding = $composer.rememberedValue();
                    if (landingChanged || rememberedLanding == empty) {
                        rememberedLanding = kq.c_2.a(LandingViewModel.class, landingScope, null, landingOwner.a, $composer);
                    }
                    e.b_2.a($composer);
                    LandingViewModel landingViewModel = (LandingViewModel) rememberedLanding;

                    // The state holder is created once and kept for the whole composition
                    $composer.startReplaceableGroup(-492369756);
                    Object rememberedState = $composer.rememberedValue();
                    // Because the holder is stored only while the slot is empty, later
                    // recompositions keep the scope and landing view model captured first, even if
                    // landingViewModel resolves to a different instance.
                    if (rememberedState == empty) {
                        rememberedState = new SignupLandingState(lifecycleScope, landingViewModel);
                        $composer.updateRememberedValue(rememberedState);
                    }
                    $composer.endReplaceableGroup();

                    SignupLandingState stateHolder = (SignupLandingState) rememberedState;
                    $composer.endReplaceableGroup();

                    $composer.startReplaceableGroup(414512006);
                    b21.a_2 sessionScope = n11.a_2.a($composer);
                    $composer.startReplaceableGroup(-505490445);
                    p11.a_2 sessionOwner = hd.k_2.c(null, $composer);
                    $composer.startReplaceableGroup(511388516);
                    boolean sessionChanged = $composer.changed(null) | $composer.changed(sessionScope);
                    Object rememberedSession = $composer.rememberedValue();
                    if (sessionChanged || rememberedSession == empty) {
                        rememberedSession = kq.c_2.a(SessionViewModel.class, sessionScope, null, sessionOwner.a, $composer);
                    }
                    e.b_2.a($composer);
                    SessionViewModel sessionViewModel = (SessionViewModel) rememberedSession;

                    b21.a_2 signupScope = gq.a_2.a($composer, 414512006, $composer, -505490445);
                    p11.a_2 signupOwner = hd.k_2.c(null, $composer);
                    $composer.startReplaceableGroup(511388516);
                    boolean signupChanged = $composer.changed(null) | $composer.changed(signupScope);
                    Object rememberedSignup = $composer.rememberedValue();
                    if (signupChanged || rememberedSignup == empty) {
                        rememberedSignup = kq.c_2.a(SignupViewModel.class, signupScope, null, signupOwner.a, $composer);
                    }
                    e.b_2.a($composer);
                    SignupViewModel signupViewModel = (SignupViewModel) rememberedSignup;

                    // pendingAction is a State derived from the holder's pendingPushAction;
                    // reading its value during composition below subscribes this body to its
                    // changes.
                    State pendingAction = s6.b_2.c(stateHolder.pendingPushAction, null, $composer, 8, 7);
                    l0_2.e(Unit.INSTANCE, new LandingEffect(null), $composer);

                    String startRoute = SignupRoute.START.getRoute();
                    PushNotificationAction action = (PushNotificationAction) pendingAction.getValue();
                    // With no pending push action the deep link is null and the host opens at the
                    // start route alone; when an action is pending, its deepLink URI is handed to
                    // AppNavHost together with the start route.
                    String deepLinkUri = action != null ? action.deepLink : null;

                    // The same navController instance goes to both the host and LandingNavGraph,
                    // along with both remaining view models, the state holder and this fragment.
                    AppNavHostKt.AppNavHost(navController, startRoute, null, null, deepLinkUri, null,
                        new LandingNavGraph(navController, sessionViewModel, stateHolder, PhoneSignupLandingFragment.this, signupViewModel), $composer, 8, 44);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }

        LandingContent landingContent = new LandingContent();
        // The lambda is wrapped with a fixed key and tracking enabled so the Compose runtime can
        // identify and recompose it; setContent replaces any earlier content of this view.
        view.setContent((Function2) new ComposableLambdaImpl(-1312149044, true, landingContent));
        return view;
    }
}
