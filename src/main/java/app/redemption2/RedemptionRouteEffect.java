package app.redemption2;

import com.eldatra.data.rewards.api.models.RewardsLandingArea;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import results.ResultKt;

import rewards.redemption.RedemptionEvent;

import runtime.MutableState;
import runtime.State;

import scopes.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.SuccessfulRedemptionFragmentKt$SuccessfulRedemptionRoute$1$1", f = "SuccessfulRedemptionFragment.kt", l = {}, m = "invokeSuspend")
public final class RedemptionRouteEffect extends SuspendLambda implements Function2 {
    // Callbacks are read through State at run time, so the latest lambdas are used even if the
    // effect was created earlier.
    public final State<RedemptionEvent> stateSource;
    public final State<Function0<Unit>> onDismiss;
    public final State<Function1<RewardsLandingArea, Unit>> onLandingArea;
    public final State<Function1<String, Unit>> onError;

    public RedemptionRouteEffect(MutableState stateSource, MutableState onDismiss, MutableState onLandingArea, MutableState onError, Continuation continuation) {
        super(2, continuation);
        this.stateSource = stateSource;
        this.onDismiss = onDismiss;
        this.onLandingArea = onLandingArea;
        this.onError = onError;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RedemptionRouteEffect((MutableState) stateSource, (MutableState) onDismiss, (MutableState) onLandingArea, (MutableState) onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RedemptionRouteEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Never suspends; it dispatches once and completes with Unit.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RedemptionEvent value = stateSource.getValue();
        // NoneSelected and unmatched events do nothing.
        if (!(value instanceof RedemptionEvent.NoneSelected)) {
            if (value instanceof RedemptionEvent.Dismiss) {
                onDismiss.getValue().invoke();
            } else if (value instanceof RedemptionEvent.SectionSelected) {
                onLandingArea.getValue().invoke(((RedemptionEvent.SectionSelected) value).landingArea);
            } else if (value instanceof RedemptionEvent.RedemptionDetails) {
                // RedemptionDetails passes its redemption id to the callback named onError.
                onError.getValue().invoke(((RedemptionEvent.RedemptionDetails) value).redemptionId);
            }
        }
        return Unit.INSTANCE;
    }
}
