/*
 * Continuation that carries the suspended state of NexusLandingViewModel.loadLandingData and
 * resumes it. result receives the value it is resumed with, and label records where to continue.
 */
package app.nexus2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.eldatra.nexus.feature.viewmodels.NexusLandingViewModel", f = "NexusLandingViewModel.kt", l = {158, 167}, m = "getNexus")
public final class GetNexusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NexusLandingViewModel savedViewModel;
    public a71.h_2 savedValue;
    public java.lang.Object result;
    public int label;
    public final NexusLandingViewModel viewModel;

    public GetNexusContinuation(NexusLandingViewModel nexusLandingViewModel, kotlin.coroutines.Continuation<? super GetNexusContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = nexusLandingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, while the lower bits still hold the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadLandingData with this continuation and hands its return value straight
        // back.
        return NexusLandingViewModel.loadLandingData(this.viewModel, null, this);
    }
}
