/*
 * Holds the state of a suspended ReceiptDetailViewModel.awaitCelebrationTimeout call so that it
 * can resume. label records where the call stopped, value takes the resume result and flowSource
 * keeps a value across the suspension. invokeSuspend stores the result and re-enters that function
 * with this object.
 */
package receiptdetail;

import flows.SourceFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.viewmodels.ReceiptDetailViewModel", f = "ReceiptDetailViewModel.kt", l = {374, 374}, m = "first")
public final class FirstContinuation extends ContinuationImpl {

    public Object value;
    public int label;
    public final ReceiptDetailViewModel outerViewModel;
    public SourceFlow flowSource;

    public FirstContinuation(ReceiptDetailViewModel outerViewModel, Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = outerViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        // Sign bit marks that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // The saved state travels only in this continuation; the other argument is passed as null.
        return ReceiptDetailViewModel.awaitCelebrationTimeout(outerViewModel, null, this);
    }
}
