package app.scan.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * State holder that lets fetchHaptics resume after it suspends.
 */
@DebugMetadata(
    f = "ScanIntroVideoViewModel.kt",
    l = 146,
    m = "fetchHaptics",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScanIntroVideoViewModel"
)
public final class FetchHapticsContinuation extends ContinuationImpl {
    // Fields for coroutine state preservation
    public Object result;  // result passed in on resume
    /**
     * The sign bit is set on resume. The lower bits are the state-machine position.
     */
    public int labelIndex;  // State machine position
    public final ScanIntroVideoViewModel viewModel;  // Outer instance reference

    // Constructor taking receiver and continuation
    public FetchHapticsContinuation(ScanIntroVideoViewModel viewModel,
                                    Continuation<? super FetchHapticsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;  // Store the ViewModel receiver
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Flags a resume, so fetchHaptics reuses this object instead of wrapping it again.
        this.labelIndex |= Integer.MIN_VALUE;
        return ScanIntroVideoViewModel.fetchHaptics(viewModel, this);
    }
}
