/*
 * Coroutine body run as a launched effect that reacts to the latest redemption event. It holds
 * four states, the event source and three callbacks. When it runs, it reads the event once and
 * invokes the matching callback: Dismiss calls onDismiss, Section passes its section to
 * onLandingArea, and RedemptionDetails passes its id to onError. None and any other event do
 * nothing, and the body finishes without suspending.
 */
package app.redemption2;

import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import rewards.redemption.RedemptionEvent;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.SuccessfulRedemptionFragmentKt$SuccessfulRedemptionRoute$1$1", f = "SuccessfulRedemptionFragment.kt", l = {}, m = "invokeSuspend")
public final class RedemptionRouteEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<RedemptionEvent> stateSource;
    public final State<Function0<Unit>> onDismiss;
    public final State<Function1<RewardsNavigationArea, Unit>> onLandingArea;
    public final State<Function1<String, Unit>> onError;

    // The arity of 2 covers the scope argument plus the continuation.
    public RedemptionRouteEffect(State stateSource, State onDismiss, State onLandingArea, State onError, Continuation continuation) {
        super(2, continuation);
        this.stateSource = stateSource;
        this.onDismiss = onDismiss;
        this.onLandingArea = onLandingArea;
        this.onError = onError;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Makes a fresh copy sharing the same four states, so each launch gets its own
        // continuation.
        return (Continuation<Unit>) (Continuation) new RedemptionRouteEffect(stateSource, onDismiss, onLandingArea, onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this launch and runs its body at once, with Unit as input.
        return ((RedemptionRouteEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        // Values are read from the states at this moment, so the newest callback stored in each
        // state is the one invoked.
        RedemptionEvent value = stateSource.getValue();
        if (!(value instanceof RedemptionEvent.None)) {
            if (value instanceof RedemptionEvent.Dismiss) {
                onDismiss.getValue().invoke();
            } else if (value instanceof RedemptionEvent.Section) {
                onLandingArea.getValue().invoke(((RedemptionEvent.Section) value).getSection());
            } else if (value instanceof RedemptionEvent.RedemptionDetails) {
                onError.getValue().invoke(((RedemptionEvent.RedemptionDetails) value).getId());
            }
        }
        return Unit.INSTANCE;
    }
}
