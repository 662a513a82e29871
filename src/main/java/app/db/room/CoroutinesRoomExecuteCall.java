/*
 * Runs a Callable as the body of a two-argument suspend lambda and returns its value. invoke
 * builds a fresh instance through create with the same callable, then runs invokeSuspend on it at
 * once. That body never suspends, so the callable's result or exception comes straight back to the
 * caller. Exceptions, checked ones included, pass through rethrow unchanged rather than being
 * wrapped.
 */
package app.db.room;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: CoroutinesRoom.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomExecuteCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Work to run; every copy made by create shares this same callable.
    public final Callable<Object> $callable;

    public CoroutinesRoomExecuteCall(Callable<Object> callable, kotlin.coroutines.Continuation<? super CoroutinesRoomExecuteCall> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callable = callable;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CoroutinesRoomExecuteCall(this.$callable, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutinesRoomExecuteCall) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the resumed value is a failure result; invoke passes Unit.INSTANCE, which
            // passes the check.
            kotlin.ResultKt.throwOnFailure(obj);
            return this.$callable.call();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception escapes without being
        // declared; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
