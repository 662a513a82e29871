/*
 * Saved state for the suspending startTimer of ScantronSessionTimeoutHandler. When resumed, it
 * stores the delivered result, flags the label, and calls startTimer again with itself, so
 * startTimer can continue from the step recorded in label.
 */
package app.receipt.analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.util.ScantronSessionTimeoutHandler", f = "ScantronSessionTimeoutHandler.kt", l = {71, 72}, m = "startTimer")
public final class StartTimerContinuation extends ContinuationImpl {
    public ScantronSessionTimeoutHandler L$0;
    public Object result;
    public final ScantronSessionTimeoutHandler this$0;
    public int label;

    public StartTimerContinuation(ScantronSessionTimeoutHandler scantronSessionTimeoutHandler, Continuation<? super StartTimerContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = scantronSessionTimeoutHandler;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so startTimer reuses this object and
        // its saved label instead of wrapping the caller's continuation in a new one.
        this.label |= Integer.MIN_VALUE;
        return ScantronSessionTimeoutHandler.startTimer(null, null, this.this$0, this);
    }
}
