/*
 * Keeps the suspended state of PelmedorBlockingScanViewModel's load. Its fields hold the values
 * that must survive each suspension, and invokeSuspend re-enters performBlockingScan with this
 * same object.
 */
package pelmedor.landing;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.viewmodels.PelmedorBlockingScanViewModel", f = "PelmedorBlockingScanViewModel.kt", l = {224, 248, 255, 258, 258, 265, 271}, m = "load")
public final class BlockingScanLoadContinuation extends ContinuationImpl {
    public PelmedorBlockingScanViewModel viewModel;
    public Object scanState;
    public Object candidates;
    public Object entries;
    public Object pending;
    public Object loadResult;
    public Collection collection;
    public Object data;
    // Holds the resume point, with the sign bit used as a flag.
    public int labelBits;
    // The view model that is passed back to performBlockingScan on every resume.
    public final PelmedorBlockingScanViewModel owner;

    public BlockingScanLoadContinuation(PelmedorBlockingScanViewModel owner, Continuation<? super BlockingScanLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // data receives the value the awaited call resumed with. Setting the sign bit before
        // re-entry lets performBlockingScan tell a resume from a first call.
        this.data = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PelmedorBlockingScanViewModel.performBlockingScan(owner, this);
    }
}
