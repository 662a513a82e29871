package app.scan.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * State holder that lets initVideoStartTimer be resumed after it suspends.
 */
@DebugMetadata(
    f = "ScanIntroVideoViewModel.kt",
    l = 175,
    m = "initVideoStartTimer",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScanIntroVideoViewModel"
)
public final class InitVideoStartTimerContinuation extends ContinuationImpl {
    // Fields for coroutine state preservation
    public ScanIntroVideoViewModel parent;  // spilled receiver
    public Object result;  // result passed in on resume
    public final ScanIntroVideoViewModel viewModel;  // outer instance
    public int labelIndex;  // State machine position

    // Constructor taking receiver and continuation
    public InitVideoStartTimerContinuation(ScanIntroVideoViewModel viewModel,
                                           Continuation<? super InitVideoStartTimerContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;  // Store the ViewModel receiver
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Marks this as a resume so initVideoStartTimer continues from the stored position.
        this.labelIndex |= Integer.MIN_VALUE;
        // Call the initVideoStartTimer suspend function
        return ScanIntroVideoViewModel.initVideoStartTimer(viewModel, this);
    }
}
