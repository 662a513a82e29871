/*
 * Continuation for ReceiptCelebrationManager.handleWebsocketEvent. invokeSuspend stores the resume
 * value, sets the sign bit of label to mark a resumption and calls handleWebsocketEvent again with
 * this object, so the manager's suspended handling carries on with the value it was waiting for.
 */
package receipt.celebration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.ReceiptCelebrationManager", f = "ReceiptCelebrationManager.kt", l = {254, 265}, m = "handleWebsocketEvent")
public final class HandleWebsocketEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReceiptCelebrationManager manager;

    public HandleWebsocketEventContinuation(ReceiptCelebrationManager receiptCelebrationManager, Continuation<? super HandleWebsocketEventContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = receiptCelebrationManager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the fourth argument, after two references and a boolean.
        return this.manager.handleWebsocketEvent(null, null, false, this);
    }
}
