/*
 * Holds the saved state of a suspended getItemByBarcode call on DefaultCorrectionsRepository and,
 * when resumed, re-enters that method with itself as the continuation.
 */
package corrections;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

@DebugMetadata(c = "com.eldatra.corrections.data.impl.repos.DefaultCorrectionsRepository", f = "DefaultCorrectionsRepository.kt", l = {29, 41}, m = "getItemByBarcode")
public final class GetItemByBarcodeContinuation extends ContinuationImpl {
    // The value or failure delivered on resumption, stored before re-entry so it is in place when
    // getItemByBarcode receives this object.
    public Object result;
    public int label;
    public final DefaultCorrectionsRepository repository;

    public GetItemByBarcodeContinuation(DefaultCorrectionsRepository defaultCorrectionsRepository, Continuation<? super GetItemByBarcodeContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = defaultCorrectionsRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Set the sign bit so the call resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever getItemByBarcode returns for this re-entry.
        return repository.getItemByBarcode(false, null, this);
    }
}
