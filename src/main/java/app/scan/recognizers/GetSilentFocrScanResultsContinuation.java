/*
 * Continuation for the static DraraRoV2FocrViewModel.getSilentFocrScanResults. invokeSuspend
 * stores the resume value, sets the resumption flag on label and calls the method again with
 * viewModel and this object, so the method resumes with the value it was waiting for.
 */
package app.scan.recognizers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.DraraRoV2FocrViewModel", f = "DraraRoV2FocrViewModel.kt", l = 392, m = "getSilentFocrScanResults")
public final class GetSilentFocrScanResultsContinuation extends ContinuationImpl {
    public DraraRoV2FocrViewModel savedViewModel;
    public Object result;
    public int label;
    public final DraraRoV2FocrViewModel viewModel;

    public GetSilentFocrScanResultsContinuation(DraraRoV2FocrViewModel draraRoV2FocrViewModel, Continuation<? super GetSilentFocrScanResultsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = draraRoV2FocrViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the last argument; the view model comes first because the method is
        // static.
        return DraraRoV2FocrViewModel.getSilentFocrScanResults(this.viewModel, null, this);
    }
}
