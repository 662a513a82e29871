/*
 * Holds the paused state of TimerScopes.withTimerOrNull: the block it runs, the latest result and
 * the resume label.
 */
package app.session4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.glance.session.TimerScopeKt", f = "TimerScope.kt", l = 137, m = "withTimerOrNull")
public final class WithTimerOrNullContinuation<T> extends ContinuationImpl {
    public Function2 block;
    public Object result;
    public int label;

    public WithTimerOrNullContinuation() {
        super(null);
        throw null;
    }

    public WithTimerOrNullContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, after which withTimerOrNull is re-entered with null
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return TimerScopes.withTimerOrNull(null, null, this);
    }
}
