/*
 * Runs a Callable inside a coroutine and delivers the outcome to a separately held continuation
 * instead of returning it. A value from call goes to resumeWith directly, and a throwable is
 * passed through ResultKt.a and then to resumeWith, while the body itself returns Unit.INSTANCE.
 * invoke makes a fresh copy through create with the same callable and continuation, then runs it
 * at once.
 */
package app.db.room;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: CoroutinesRoom.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJobBody extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Callable<Object> $callable;
    // Waiting side that receives the callable's outcome; create hands this same object to each
    // copy.
    public final x61.j_2<Object> $continuation;

    public CoroutinesRoomJobBody(Callable callable, x61.k_2 cancellableContinuation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callable = callable;
        this.$continuation = cancellableContinuation;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CoroutinesRoomJobBody(this.$callable, (x61.k_2) this.$continuation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutinesRoomJobBody) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.Continuation continuation = this.$continuation;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the callable runs; if it throws here, the stored continuation is not
        // resumed.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Object result = this.$callable.call();
            continuation.resumeWith(result);
        } catch (Throwable th) {
            // An exception from call is not rethrown; it reaches the continuation through
            // ResultKt.a.
            continuation.resumeWith(kotlin.ResultKt.a(th));
        }
        return Unit.INSTANCE;
    }
}
