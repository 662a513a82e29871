/*
 * Keeps the suspended state of the landing view model's syncDataAndUpdateState. Each resume
 * re-enters PelmeDorLandingViewModel.syncReceipts with this object and the stored viewModel.
 */
package pelmedor.landing;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.viewmodels.PelmeDorLandingComposeViewModel", f = "PelmeDorLandingComposeViewModel.kt", l = {184, 185}, m = "syncDataAndUpdateState")
public final class SyncDataAndUpdateStateContinuation extends ContinuationImpl {
    public PelmeDorLandingViewModel sourceViewModel;
    public Object result;
    public int labelBits;
    public final PelmeDorLandingViewModel viewModel;

    public SyncDataAndUpdateStateContinuation(PelmeDorLandingViewModel viewModel, Continuation<? super SyncDataAndUpdateStateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // result stores the resumed value. Setting the sign bit of labelBits lets syncReceipts
        // recognize a resume rather than a first call.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PelmeDorLandingViewModel.syncReceipts(viewModel, this);
    }
}
