/*
 * Composable route for a successful redemption. It collects the view model's UI state and event
 * state with lifecycle awareness, keeps the three navigation callbacks in updated states, and
 * launches a RedemptionRouteEffect keyed on the current event. It then renders
 * RedemptionConfirmationContent with the UI state and two actions bound to the view model.
 * Finally, it stores a restart block on the scope.
 */
package app.redemption2;

import app.lifecycle.compose.FlowLifecycleStateKt;

import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.NavigateBackAction;
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.RedemptionDetailNavigator;
import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.RewardsAreaNavigator;

import ralranor.coupons.CouponDispatchLambda;

import kotlin.jvm.functions.Function2;

import rewards.redemption.RedemptionEvent;
import rewards.redemption.RedemptionViewModel;
import rewards.redemption.RewardState;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.SnapshotStateKt;
import runtime.State;

public final class SuccessfulRedemptionRouteKt {
    public static final void SuccessfulRedemptionRoute(RedemptionViewModel redemptionViewModel, NavigateBackAction navigateBackAction,
            RedemptionDetailNavigator redemptionDetailNavigator, RewardsAreaNavigator rewardsAreaNavigator, Composer composer, int changed) {
        // Holds the four states whose change forces a new effect object, in the order event,
        // dismiss, landing area, error.
        Object[] keys = new Object[4];
        ComposerImpl composerImpl = composer.startRestartGroup(1873085326);
        State uiState = FlowLifecycleStateKt.collectStateWithLifecycle(redemptionViewModel.uiState, null, composerImpl, 8, 7);
        MutableState stateSource = FlowLifecycleStateKt.collectStateWithLifecycle(redemptionViewModel.state, null, composerImpl, 8, 7);
        keys[0] = stateSource;
        // rememberUpdatedState keeps the newest callback in a stable state, so the running effect
        // sees replacements without being rebuilt.
        MutableState onDismiss = SnapshotStateKt.rememberUpdatedState(navigateBackAction, composerImpl);
        keys[1] = onDismiss;
        MutableState onError = SnapshotStateKt.rememberUpdatedState(redemptionDetailNavigator, composerImpl);
        MutableState onLandingArea = SnapshotStateKt.rememberUpdatedState(rewardsAreaNavigator, composerImpl);
        keys[2] = onLandingArea;
        keys[3] = onError;
        // Used as the LaunchedEffect key, so each new event value cancels and relaunches the
        // effect.
        RedemptionEvent currentEvent = (RedemptionEvent) stateSource.getValue();
        composerImpl.startReplaceableGroup(-568225417);
        // the effect is recreated whenever one of the remembered states changes
        boolean keysChanged = false;
        for (int index = 0; index < 4; index++) {
            keysChanged |= composerImpl.changed(keys[index]);
        }
        Object effect = composerImpl.rememberedValue();
        // A new effect is built when any key changed or nothing was remembered yet; otherwise the
        // stored one is reused.
        if (keysChanged || effect == Composer.Companion.Empty) {
            effect = new RedemptionRouteEffect(stateSource, onDismiss, onLandingArea, onError, null);
            composerImpl.updateRememberedValue(effect);
        }
        composerImpl.end(false);
        EffectsKt.LaunchedEffect(currentEvent, (Function2) effect, composerImpl);
        RedemptionConfirmationKt.RedemptionConfirmationContent((RewardState) uiState.getValue(),
                new StateUpdateReference(redemptionViewModel), new ReferenceAction(redemptionViewModel, 0), composerImpl, 0);
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        // When endRestartGroup returns null, nothing is registered; otherwise the scope's block
        // gets a CouponDispatchLambda holding the view model, the three callbacks and changed.
        if (restartScope != null) {
            restartScope.block = new CouponDispatchLambda(redemptionViewModel, navigateBackAction, redemptionDetailNavigator, rewardsAreaNavigator, changed);
        }
    }
}
