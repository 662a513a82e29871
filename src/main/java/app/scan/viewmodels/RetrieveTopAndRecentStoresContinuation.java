package app.scan.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * State holder that lets retrieveTopAndRecentStores be resumed after it suspends.
 */
@DebugMetadata(
    f = "MissingMerchantViewModel.kt",
    l = 105,
    m = "retrieveTopAndRecentStores",
    c = "com.lanlevan.lanlevan.scan.viewmodels.MissingMerchantViewModel"
)
public final class RetrieveTopAndRecentStoresContinuation extends ContinuationImpl {
    // Fields for coroutine state preservation
    public MissingMerchantViewModel parent;  // spilled receiver
    public Object result;  // result passed in on resume
    /**
     * The suspend function reads this to choose its resume point. The sign bit set below marks a
     * resume.
     */
    public int labelIndex;  // State machine position
    public final MissingMerchantViewModel viewModel;  // outer instance

    // Constructor taking the target ViewModel and continuation
    public RetrieveTopAndRecentStoresContinuation(MissingMerchantViewModel viewModel,
                                                  Continuation<? super RetrieveTopAndRecentStoresContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;  // Store the ViewModel
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the sign bit so the static function reuses this continuation and resumes from it.
        this.labelIndex |= Integer.MIN_VALUE;
        // Call the retrieveTopAndRecentStores suspend function
        return MissingMerchantViewModel.retrieveTopAndRecentStores(viewModel, this);
    }
}
