/*
 * Continuation for FocrServiceReceiptProcessorViewModel.processImageFocrV3. Its fields give the
 * method room to keep the view model, image bytes, a callback, a count and a start time while it
 * is suspended. invokeSuspend records the resume value, flags label as a resumption and calls
 * processImageFocrV3 again with this object.
 */
package app.scan.recognizers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.FocrServiceReceiptProcessorViewModel", f = "FocrServiceReceiptProcessorViewModel.kt", l = {93, 107}, m = "processImageFocrV3")
public final class ProcessImageFocrV3Continuation extends ContinuationImpl {
    public FocrServiceReceiptProcessorViewModel savedViewModel;
    public byte[] imageBytes;
    public Function1 callback;
    public int count;
    public long startTime;
    public Object result;
    public int label;
    public final FocrServiceReceiptProcessorViewModel viewModel;

    public ProcessImageFocrV3Continuation(FocrServiceReceiptProcessorViewModel focrViewModel, Continuation<? super ProcessImageFocrV3Continuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = focrViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = FocrServiceReceiptProcessorViewModel.DEFAULT_VALUE;
        // In this method's signature the continuation is the third argument, not the last.
        return this.viewModel.processImageFocrV3(0, null, this, null);
    }
}
