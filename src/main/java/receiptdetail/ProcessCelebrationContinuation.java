/*
 * Holds the state of a suspended ReceiptDetailViewModel.loadCelebration call. celebration and
 * viewModel keep values across the suspension, value takes the resume result and label records the
 * resume point. invokeSuspend stores the result and re-enters loadCelebration with a null argument
 * and this object.
 */
package receiptdetail;

import offers.ui.ReceiptCelebration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.viewmodels.ReceiptDetailViewModel", f = "ReceiptDetailViewModel.kt", l = {383, 401}, m = "processCelebration")
public final class ProcessCelebrationContinuation extends ContinuationImpl {

    public ReceiptCelebration celebration;
    public ReceiptDetailViewModel viewModel;
    public Object value;
    public int label;
    public final ReceiptDetailViewModel outerViewModel;

    public ProcessCelebrationContinuation(ReceiptDetailViewModel outerViewModel, Continuation<? super ProcessCelebrationContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = outerViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        // Sign bit marks that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // outerViewModel is fixed at construction, so the resumed call runs on the same view model
        // that started it.
        return ReceiptDetailViewModel.loadCelebration(outerViewModel, null, this);
    }
}
