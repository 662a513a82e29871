/*
 * Keeps the suspended state of PelmedorScanDisconnectViewModel's load, and re-enters
 * syncProviderState with this object each time the awaited call resumes.
 */
package pelmedor.landing;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.viewmodels.PelmedorScanDisconnectViewModel", f = "PelmedorScanDisconnectViewModel.kt", l = 69, m = "load")
public final class ScanDisconnectLoadContinuation extends ContinuationImpl {
    public PelmedorScanDisconnectViewModel viewModel;
    public Object result;
    public int labelBits;
    public final PelmedorScanDisconnectViewModel owner;
    public ScanDisconnectLoadContinuation(PelmedorScanDisconnectViewModel owner, Continuation<? super ScanDisconnectLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // result stores the value resumed with. Setting the sign bit of labelBits marks the call
        // as a resume, so syncProviderState reuses this object instead of starting over.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PelmedorScanDisconnectViewModel.syncProviderState(owner, this);
    }
}
