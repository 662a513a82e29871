/*
 * Keeps the suspended state of RedemptionDetailViewModel.buildDetailUi. Its public fields hold
 * that function's locals, such as the texts, redemption, reward, builder and an index, so they
 * survive its suspension points, while label records where to resume.
 */
package rewards.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.viewmodels.RedemptionDetailViewModel", f = "RedemptionDetailViewModel.kt", l = {383, 418, 419}, m = "buildDetailUi")
public final class BuildDetailUiContinuation extends ContinuationImpl {
    public String code;
    public Object lastResult;
    public int label;
    public boolean state;
    public String title;
    public final RedemptionDetailViewModel viewModel;
    public Object redemption;
    public Object reward;
    public Object builder;
    public String subtitle;
    public String description;
    public String instructions;
    public Object pendingValue;
    public int index;

    public BuildDetailUiContinuation(RedemptionDetailViewModel redemptionDetailViewModel, Continuation<? super BuildDetailUiContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = redemptionDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.lastResult = obj;
        // The sign bit on label lets buildDetailUi tell that it is being resumed; viewModel goes
        // in as the first argument because buildDetailUi is static.
        this.label |= Integer.MIN_VALUE;
        return RedemptionDetailViewModel.buildDetailUi(this.viewModel, null, null, 0L, 0L, this);
    }
}
