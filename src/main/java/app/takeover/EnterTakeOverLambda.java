/*
 * Coroutine body that opens TakeOverActivity from the context held by a TakeOverEventSubscriber.
 * invoke builds a fresh instance through create and runs invokeSuspend on it with Unit. That run
 * finishes in one step without suspending and returns Unit.
 */
package app.takeover;

import android.content.Intent;

import com.eldatra.takeover.ui.TakeOverActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.takeover.DefaultEnterTakeOverUseCase$invoke$3", f = "DefaultEnterTakeOverUseCase.kt", l = {}, m = "invokeSuspend")
public final class EnterTakeOverLambda extends SuspendLambda implements Function2 {
    public final TakeOverEventSubscriber takeOverEventSubscriber;

    public EnterTakeOverLambda(TakeOverEventSubscriber takeOverEventSubscriber, Continuation<? super EnterTakeOverLambda> continuation) {
        // The 2 is the arity, matching the two arguments invoke receives: the lambda argument and
        // the continuation.
        super(2, (Continuation) continuation);
        this.takeOverEventSubscriber = takeOverEventSubscriber;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Every call gets its own instance bound to the same subscriber, so each run has its own
        // continuation.
        EnterTakeOverLambda lambda = new EnterTakeOverLambda(takeOverEventSubscriber, (Continuation) continuation);
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EnterTakeOverLambda) (Object) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried by the resumed value, if any, before any activity is
        // started.
        ResultKt.throwOnFailure(object);
        TakeOverEventSubscriber subscriber = takeOverEventSubscriber;
        // The same context both builds the explicit Intent and starts it; setFlags replaces any
        // flags the Intent already held with the given integer.
        subscriber.context.startActivity(new Intent(subscriber.context, TakeOverActivity.class).setFlags(268468224));
        return Unit.INSTANCE;
    }
}
