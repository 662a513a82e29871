/*
 * Continuation for DraraRoV2FocrViewModel's suspending calculateImageTimeout. When the awaited
 * step resumes, invokeSuspend stores the resume value, flags label and calls the static
 * calculateImageTimeout again with outer and this object, so the method continues where it
 * suspended.
 */
package app.scan.recognizers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.DraraRoV2FocrViewModel", f = "DraraRoV2FocrViewModel.kt", l = 150, m = "calculateImageTimeout-5sfh64U")
public final class CalculateImageTimeoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DraraRoV2FocrViewModel outer;

    public CalculateImageTimeoutContinuation(DraraRoV2FocrViewModel draraRoV2FocrViewModel, Continuation<? super CalculateImageTimeoutContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = draraRoV2FocrViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the called state machine that this is a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DraraRoV2FocrViewModel.calculateImageTimeout(this.outer, this);
    }
}
