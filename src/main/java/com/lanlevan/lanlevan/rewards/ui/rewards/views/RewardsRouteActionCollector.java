/*
 * Runs one pass of a navigation effect for the rewards route: it reads the current destination,
 * hands it to the matching handler and then marks the view model's destination as consumed. The
 * handlers are held as State objects and read only when the body runs, so the functions they hold
 * at that moment are the ones called. invoke builds a fresh copy through create and runs it at
 * once; the body never suspends and always finishes with Unit.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views;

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

import app.rewards.usepoints.RewardsDestination;
import app.rewards.usepoints.UsePointsViewModel;
import androidx.compose.runtime.MutableState;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsRouteKt$RewardsRoute$5",
        f = "RewardsRoute.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RewardsRouteActionCollector extends SuspendLambda implements Function2 {

    public final State<RewardsDestination> state;
    public final State<Function1<RewardsDestination.RewardListDestination, Unit>> onFirstCaseHandler;
    public final State<Function1<RewardsDestination.RewardDetailsDestination, Unit>> onSecondCaseHandler;
    public final UsePointsViewModel viewModel;

    public RewardsRouteActionCollector(
            UsePointsViewModel viewModel,
            MutableState state,
            MutableState onFirstCaseHandler,
            MutableState onSecondCaseHandler,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.onFirstCaseHandler = onFirstCaseHandler;
        this.onSecondCaseHandler = onSecondCaseHandler;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new RewardsRouteActionCollector(viewModel,
                (MutableState) state, (MutableState) onFirstCaseHandler, (MutableState) onSecondCaseHandler, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance built with the given completion, then starts it with
        // Unit as the resumed result.
        return ((RewardsRouteActionCollector) (Object) this
        .create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When started through invoke the result is Unit, so nothing is rethrown here.
        ResultKt.throwOnFailure(result);
        RewardsDestination payload = (RewardsDestination) this.state.getValue();

        // NoDestination dispatches nothing but still falls through to the reset below.
        if (payload instanceof RewardsDestination.NoDestination) {
            ;
        } else if (payload instanceof RewardsDestination.RewardListDestination) {
            Function1 listHandler = (Function1) this.onFirstCaseHandler.getValue();
            listHandler.invoke((RewardsDestination.RewardListDestination) payload);
        } else if (payload instanceof RewardsDestination.RewardDetailsDestination) {
            Function1 detailsHandler = (Function1) this.onSecondCaseHandler.getValue();
            detailsHandler.invoke((RewardsDestination.RewardDetailsDestination) payload);
        }

        // Runs after every branch, so a RewardDetailsDestination, for example, is passed once to
        // the second handler and then replaced by NoDestination; a destination of any other type
        // is dropped the same way.
        this.viewModel.destinationState.setValue(RewardsDestination.NoDestination.INSTANCE);
        return Unit.INSTANCE;
    }

}
