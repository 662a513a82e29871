package app.db.room;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: CoroutinesRoom.kt */
@s31.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomExecuteCall extends s31.i_2 implements Function2 {
    public final Callable<Object> $callable;

    public CoroutinesRoomExecuteCall(Callable<Object> callable, q31.a_2<? super CoroutinesRoomExecuteCall> continuation) {
        super(2, (q31.a_2) continuation);
        this.$callable = callable;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        return (q31.a_2<Unit>) (q31.a_2) new CoroutinesRoomExecuteCall(this.$callable, (q31.a_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutinesRoomExecuteCall) (Object) create((x61.i0_2) coroutineScope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
            n31.t_2.b(obj);
            // The callable runs directly on the thread running this coroutine, and its value
            // becomes the coroutine's result. There is no suspension point, so one call completes
            // it.
            return this.$callable.call();
        } catch (Throwable throwable) {
            // Any throwable from call(), checked or not, propagates unchanged rather than being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /** Rethrows the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is thrown as is.
        // The return type only lets callers write throw.
        throw (T) thrown;
    }
}
