/*
 * Keeps makeSuspendCall's state across a suspension: label tracks the resume point, L$0 and Z$0
 * hold saved values, and result receives what the awaited call produced.
 */
package network;

import org.jetbrains.annotations.NotNull;

import q31.Continuation;

import s31.ContinuationImpl;
import s31.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.network.DefaultNetworkCall2", f = "DefaultNetworkCall2.kt", l = 83, m = "makeSuspendCall")
public final class MakeSuspendCallContinuation extends ContinuationImpl {
    public DefaultNetworkCall2 L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final DefaultNetworkCall2<Object> this$0;

    public MakeSuspendCallContinuation(DefaultNetworkCall2<Object> defaultNetworkCall2, Continuation<? super MakeSuspendCallContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = defaultNetworkCall2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets label's sign bit, then re-enters makeSuspendCall with this object, which carries
        // the saved state back in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.makeSuspendCall(false, null, this);
    }
}
