/*
 * Carries the state of PelmedorRepository.getManualScanCompleteDelay across one suspension; it
 * saves no locals, only the result and the label.
 */
package app.repos.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.PelmedorRepository", f = "PelmedorRepository.kt", l = {444}, m = "getManualScanCompleteDelay-5sfh64U")
public final class ManualScanCompleteDelayContinuation extends ContinuationImpl {
    /* synthetic */ public Object result;
    // Records the resume point; its sign bit is set on each re-entry below.
    public int label;
    public final /* synthetic */ PelmedorRepository this$0;

    public ManualScanCompleteDelayContinuation(final PelmedorRepository pelmedorRepository, final Continuation<? super ManualScanCompleteDelayContinuation> continuation) {
        this$0 = pelmedorRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Marks the object as resuming, so getManualScanCompleteDelay continues after its
        // suspension with result instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this$0.getManualScanCompleteDelay(this);
    }
}
