/*
 * Shows a toast-style message once reward redemption reaches device verification with an email
 * sent. It reads the redemption State when the body runs and passes that state's toast event to
 * the snackbar handler, but only for a VerifyDeviceState whose sentEmail is true. Unlike the
 * rewards route collectors, it leaves the state unchanged. invoke makes a fresh copy through
 * create and runs it without suspending.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.events4.ShowToastEvent;
import app.rewards.detail.RewardRedemptionState;
import androidx.compose.runtime.MutableState;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailRouteKt$RewardDetailRoute$11$1",
        f = "RewardDetailRoute.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RewardDetailEffectCollector extends SuspendLambda implements Function2 {

    // Typed as a function but always built from a RewardDetailSnackbarHandler, which create casts
    // it back to.
    public final Function1<ShowToastEvent, Unit> onRouteAction;
    public final State<RewardRedemptionState> state;

    public RewardDetailEffectCollector(RewardDetailSnackbarHandler handler, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.onRouteAction = handler;
        this.state = state;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new RewardDetailEffectCollector(
                (RewardDetailSnackbarHandler) onRouteAction, (MutableState) state, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RewardDetailEffectCollector) (Object) this
                .create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        RewardRedemptionState value = this.state.getValue();
        // Any other state, or a VerifyDeviceState with sentEmail false, does nothing and just
        // returns Unit.
        if (value instanceof RewardRedemptionState.VerifyDeviceState) {
            RewardRedemptionState.VerifyDeviceState payload = (RewardRedemptionState.VerifyDeviceState) value;
            if (payload.sentEmail) {
                // Passes the event stored in the state as it is; no new event is built here.
                onRouteAction.invoke(payload.toast);
            }
        }

        return Unit.INSTANCE;
    }

}
