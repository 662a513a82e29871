/*
 * Runs one pass of a screen-message effect for the rewards route: it reads the current
 * ScreenState, passes it to the one handler that matches its type, and then sets the landing view
 * model's message back to None. The six handlers are State objects read only when the body runs.
 * invoke makes a fresh copy through create and runs it directly; the body never suspends and
 * returns Unit.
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

import rewards.viewmodels.RewardsLandingViewModel;
import app.screen.Cancelled;
import app.screen.Declined;
import app.screen.Details;
import app.screen.Merch;
import app.screen.Results;
import app.screen.Reward;
import app.screen.ScreenState;
import androidx.compose.runtime.MutableState;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsRouteKt$RewardsRoute$6",
        f = "RewardsRoute.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RewardsRouteEventCollector extends SuspendLambda implements Function2 {

    // Source of the message to dispatch; read once per run.
    public final State<ScreenState> state;
    // Each handler State matches one payload type in this order: Cancelled, Declined, Merch,
    // Details, Reward, Results; whichever function it holds when the body runs is the one called.
    public final State<Function1<Cancelled, Unit>> onCaseOne;
    public final State<Function1<Declined, Unit>> onCaseTwo;
    public final State<Function1<Merch, Unit>> onCaseThree;
    public final State<Function1<Details, Unit>> onCaseFour;
    public final State<Function1<Reward, Unit>> onCaseFive;
    public final State<Function1<Results, Unit>> onCaseSix;
    public final RewardsLandingViewModel viewModel;

    public RewardsRouteEventCollector(
            RewardsLandingViewModel viewModel,
            MutableState state,
            MutableState onCaseOne,
            MutableState onCaseTwo,
            MutableState onCaseThree,
            MutableState onCaseFour,
            MutableState onCaseFive,
            MutableState onCaseSix,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.onCaseOne = onCaseOne;
        this.onCaseTwo = onCaseTwo;
        this.onCaseThree = onCaseThree;
        this.onCaseFour = onCaseFour;
        this.onCaseFive = onCaseFive;
        this.onCaseSix = onCaseSix;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new RewardsRouteEventCollector(viewModel,
                (MutableState) state, (MutableState) onCaseOne, (MutableState) onCaseTwo, (MutableState) onCaseThree,
                (MutableState) onCaseFour, (MutableState) onCaseFive, (MutableState) onCaseSix, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds its own instance with the given completion and starts it with Unit as
        // the resumed result.
        return ((RewardsRouteEventCollector) (Object) this
        .create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only this single value is dispatched; later changes to the state are not seen in this
        // run.
        ScreenState payload = this.state.getValue();

        // None matches no handler but still reaches the reset, as does any type not tested below.
        if (payload instanceof ScreenState.None) {
            ;
        } else if (payload instanceof Cancelled) {
            Function1 cancelledHandler = (Function1) this.onCaseOne.getValue();
            cancelledHandler.invoke((Cancelled) payload);
        } else if (payload instanceof Declined) {
            Function1 declinedHandler = (Function1) this.onCaseTwo.getValue();
            declinedHandler.invoke((Declined) payload);
        } else if (payload instanceof Merch) {
            Function1 merchHandler = (Function1) this.onCaseThree.getValue();
            merchHandler.invoke((Merch) payload);
        } else if (payload instanceof Details) {
            Function1 detailsHandler = (Function1) this.onCaseFour.getValue();
            detailsHandler.invoke((Details) payload);
        } else if (payload instanceof Reward) {
            Function1 rewardHandler = (Function1) this.onCaseFive.getValue();
            rewardHandler.invoke((Reward) payload);
        } else if (payload instanceof Results) {
            Function1 resultsHandler = (Function1) this.onCaseSix.getValue();
            resultsHandler.invoke((Results) payload);
        }

        // Runs after every branch; a Merch payload, for example, goes to the third handler once
        // and the message then becomes None, so it counts as consumed.
        this.viewModel.messageState.setValue(ScreenState.None.INSTANCE);
        return Unit.INSTANCE;
    }

}
