/*
 * Holds the state of a suspended ReceiptDetailViewModel.buildReceiptDetailState call. label
 * records the resume point, result takes the resume value and the other fields keep values across
 * the suspension. invokeSuspend stores that value and re-enters the function with its seven
 * ordinary arguments set to null and this object as its continuation.
 */
package receiptdetail;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.offers.model.CelebrationStatus;
import app.offers.model.StoreItem;
import org.jetbrains.annotations.NotNull;
import app.pendingresult.FeedState;
import receiptdetail.animation.AnimationPhase;
import receiptdetail.animation.PointsDisplay;
import app.receiptdetail.SpecialtyState;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.viewmodels.ReceiptDetailViewModel", f = "ReceiptDetailViewModel.kt", l = {241, 238, 246}, m = "success")
public final class SuccessContinuation extends ContinuationImpl {

    public SpecialtyState.ContentState offerState;
    public FeedState receiptRepository;
    public PointsDisplay priceInfo;
    public CelebrationStatus receiptItem;
    public Object valueV;
    public AnimationPhase detailState;
    public StoreItem snapState;
    public Object valueW;
    public List itemList;
    public List itemsResult;
    public Object valueX;
    public ReceiptDetailViewModel viewModel;
    public int label;
    // Unlike the other continuations here, this one keeps the resume value in a field named
    // result, not value.
    public Object result;
    public final ReceiptDetailViewModel outerViewModel;
    public boolean flagY;

    public SuccessContinuation(ReceiptDetailViewModel outerViewModel, Continuation<? super SuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = outerViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // outerViewModel is final and set in the constructor, so every resume targets the view
        // model that started the call.
        return ReceiptDetailViewModel.buildReceiptDetailState(outerViewModel, null, null, null, null, null, null, null, this);
    }
}
