/*
 * Coroutine body that reads the current alert state once and calls the dismiss callback only when
 * that state is AlertState.Empty. invoke makes a fresh copy through create that shares the same
 * State holder and callback, then runs invokeSuspend on it without suspending. The state is read
 * when the coroutine runs, not when the effect is built. The value checked is therefore whatever
 * the holder contains at that moment.
 */
package app.fensarix;

import alertstate.AlertState;

import androidx.compose.runtime.State;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.fensarix.views.FensaRixRouteKt$FensaRixRoute$4$1", f = "FensaRixRoute.kt", l = {}, m = "invokeSuspend")
public final class FensaRixRouteEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // This is read through getValue on every run. A Loading, Success or any other non-Empty value
    // leaves the callback uncalled.
    public final State<AlertState> alertState;
    public final Function0<Unit> onDismiss;

    public FensaRixRouteEffect(Function0<Unit> onDismiss, State alertState, Continuation continuation) {
        super(2, continuation);
        this.onDismiss = onDismiss;
        this.alertState = alertState;
    }

    @NotNull
    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FensaRixRouteEffect(this.onDismiss, this.alertState, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((FensaRixRouteEffect) (Object) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the state is read.
        ResultKt.throwOnFailure(result);
        AlertState state = this.alertState.getValue();
        if(!(state instanceof AlertState.Empty)) {
            if(!(state instanceof AlertState.Loading)) {
                boolean isSuccess = state instanceof AlertState.Success;
            }
        }
        else {
            // Example: if the holder contains AlertState.Empty, onDismiss runs exactly once and
            // the body returns Unit.
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
