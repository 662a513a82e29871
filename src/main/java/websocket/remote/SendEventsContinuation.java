/*
 * Saved suspend state for RetrofitWebSocketRemoteDataSource.sendEvents. It keeps the outer data
 * source, the last delivered result and a label. When resumed, invokeSuspend records the result,
 * flags the label and calls sendEvents again with this object as its continuation.
 */
package websocket.remote;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.websocket.data.impl.remote.RetrofitWebSocketRemoteDataSource", f = "RetrofitWebSocketRemoteDataSource.kt", l = {20}, m = "sendEvents")
public final class SendEventsContinuation extends ContinuationImpl {
    // State counter shared with sendEvents, which receives this object as its continuation.
    public int label;
    public Object result;
    public final RetrofitWebSocketRemoteDataSource this$0;

    public SendEventsContinuation(final RetrofitWebSocketRemoteDataSource retrofitWebSocketRemoteDataSource, final Continuation<? super SendEventsContinuation> continuation) {
        // The outer instance is stored before the superclass constructor runs, so it is already
        // set by then.
        this.this$0 = retrofitWebSocketRemoteDataSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        // The delivered value is kept for sendEvents to read; the flag then added to label
        // changes, e.g., a label of 1 into 1 | Integer.MIN_VALUE = -2147483647, with the low bits
        // still holding 1.
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendEvents with a null first argument and returns whatever that call returns.
        return this.this$0.sendEvents(null, this);
    }
}
