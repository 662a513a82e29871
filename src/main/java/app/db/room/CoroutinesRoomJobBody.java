package app.db.room;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: CoroutinesRoom.kt */
@s31.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJobBody extends s31.i_2 implements Function2 {
    public final Callable<Object> $callable;
    public final x61.j_2<Object> $continuation;

    public CoroutinesRoomJobBody(Callable callable, x61.k_2 cancellableContinuation, q31.a_2 continuation) {
        super(2, continuation);
        this.$callable = callable;
        this.$continuation = cancellableContinuation;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        // The copy shares the same callable and continuation, so every copy resumes the same
        // continuation.
        return (q31.a_2<Unit>) (q31.a_2) new CoroutinesRoomJobBody(this.$callable, (x61.k_2) this.$continuation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutinesRoomJobBody) (Object) create((x61.i0_2) coroutineScope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        q31.a_2 continuation = this.$continuation;
        r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
        n31.t_2.b(obj);
        // Failures are not thrown from this coroutine. They reach the waiting continuation as a
        // failure result instead.
        try {
            Object result = this.$callable.call();
            continuation.resumeWith(result);
        } catch (Throwable th) {
            continuation.resumeWith(n31.t_2.a(th));
        }
        // Returns Unit because the callable's value is delivered through the continuation, not
        // through this return.
        return Unit.INSTANCE;
    }
}
