/*
 * Suspend block that takes one argument, casts it to k6.b_2 and calls f on it. invoke runs create,
 * which builds a new instance holding the argument, and then runs invokeSuspend on that instance
 * at once.
 */
package app.receipts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.receipt.data.ReceiptDataStore$markAllAsSeen$2", f = "ReceiptDataStore.kt", l = {}, m = "invokeSuspend")
public final class MarkAllAsSeenAction extends SuspendLambda implements Function2 {
    // Set only by create, so invokeSuspend relies on create having run on the same instance first.
    public Object preferences;

    // This constructor always throws, so working instances come only from the two-argument
    // constructor.
    public MarkAllAsSeenAction() {
        super(0);
        throw null;
    }

    public MarkAllAsSeenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((k6.b_2) preferences).f();
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        MarkAllAsSeenAction action = new MarkAllAsSeenAction(2, continuation);
        action.preferences = obj;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        return ((MarkAllAsSeenAction) (Object) create((k6.b_2) p1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
