package app.scan.viewmodels;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * State holder that lets showDailyReward be resumed after it suspends.
 */
@DebugMetadata(
    f = "ScantronViewModel.kt",
    l = 1118,
    m = "showDailyReward",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel"
)
public final class ShowDailyRewardContinuation extends ContinuationImpl {
    // Fields for coroutine state preservation
    public List rewards;  // spilled local
    public ScantronViewModel parent;  // spilled receiver
    public int labelIndex;  // State machine position
    public final ScantronViewModel viewModel;  // outer instance
    public Object result;  // result passed in on resume

    // Constructor taking the outer instance and continuation
    public ShowDailyRewardContinuation(ScantronViewModel viewModel,
                                       Continuation<? super ShowDailyRewardContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;  // Store the outer instance
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Flags the call below as a resume of this continuation, not a fresh call.
        this.labelIndex |= Integer.MIN_VALUE;
        // Call showDailyReward with a null argument
        return ScantronViewModel.showDailyReward(viewModel, null, this);
    }
}
