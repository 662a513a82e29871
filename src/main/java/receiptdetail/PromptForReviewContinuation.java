/*
 * Holds the state of a suspended ReceiptDetailViewModel.maybeShowAppReview call. label records the
 * resume point, value takes the resume result and viewModel keeps a value across the suspension.
 */
package receiptdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.viewmodels.ReceiptDetailViewModel", f = "ReceiptDetailViewModel.kt", l = 560, m = "promptForReview")
public final class PromptForReviewContinuation extends ContinuationImpl {

    public Object value;
    public int label;
    public final ReceiptDetailViewModel outerViewModel;
    public ReceiptDetailViewModel viewModel;

    public PromptForReviewContinuation(ReceiptDetailViewModel outerViewModel, Continuation<? super PromptForReviewContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = outerViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        // Sign bit marks that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters maybeShowAppReview with the same outer view model, and this
        // continuation is its only other argument.
        return ReceiptDetailViewModel.maybeShowAppReview(outerViewModel, this);
    }
}
