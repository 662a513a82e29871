/*
 * A MonotonicFrameClock coroutine context element whose frames come from an internal
 * BroadcastFrameClock. withFrameNanos delegates to that ticker, and the context methods use the
 * standard Element defaults. It also keeps a pending continuation, guarded by lock, that
 * resumeWaiting resumes, along with the scope, a clock function and fixed timing fields.
 */
package app.session4;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.rewards.detail2.DeferredActionRunner;

public final class TimerContextElement implements MonotonicFrameClock {
    public final int minDelay = 5;
    public final int maxDelay = 20;
    public final long timeoutMillis = 5000;

    @NotNull
    public final Function0<Long> clock = SessionClock.instance;

    @NotNull
    public final Object lock = new Object();

    @NotNull
    public final BroadcastFrameClock ticker;

    @NotNull
    public final CoroutineScope scope;
    public long lastTime;
    public x61.j_2<? super Unit> continuation;
    public int count;

    public TimerContextElement(CoroutineScope scope) {
        this.scope = scope;
        // BroadcastFrameClock takes a callback that runs when new awaiters arrive; here that
        // callback is a DeferredActionRunner bound to this element with argument 2.
        ticker = new BroadcastFrameClock(new DeferredActionRunner(this, 2));
        count = 5;
    }

    @Override
    public final <R> Object withFrameNanos(@NotNull Function1<? super Long, ? extends R> function,
            @NotNull Continuation<? super R> completion) {
        // Callers suspend on the ticker until it sends a frame, then receive the function's
        // result.
        return this.ticker.withFrameNanos(function, completion);
    }

    @Override
    public final <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        // The Element defaults compare keys, so this returns itself for its own key and null for
        // any other.
        return (E) CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public final CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public final CoroutineContext plus(@NotNull CoroutineContext context) {
        // Combining with another context goes through the Element default, so this element keeps
        // its key in the merged context.
        return CoroutineContext.Element.DefaultImpls.d(this, context);
    }

    public final void resumeWaiting() {
        synchronized (this.lock) {
            x61.j_2<? super Unit> pending = this.continuation;
            // When no continuation is pending the call does nothing. Holding lock ensures the
            // continuation used here is the one last stored under the same lock.
            if (pending != null) {
                pending.I(null);
            }
        }
    }

    public TimerContextElement() {
        throw null;
    }
}
