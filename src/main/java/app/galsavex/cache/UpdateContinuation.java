/*
 * Holds the suspended state of DefaultPelmedorCacheRepository.update: the last value it was
 * resumed with goes in entity and the resume point in label.
 */
package app.galsavex.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.galsavex.data.impl.repositories.DefaultPelmedorCacheRepository", f = "DefaultPelmedorCacheRepository.kt", l = {105}, m = "update")
public final class UpdateContinuation extends ContinuationImpl {
    public Object entity;
    public int label;
    public final DefaultPelmedorCacheRepository repository;

    public UpdateContinuation(DefaultPelmedorCacheRepository defaultPelmedorCacheRepository, Continuation<? super UpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = defaultPelmedorCacheRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.entity = obj;
        // Sets the sign bit of label, a flag update can test to tell a resumption from a fresh
        // call, then re-enters update with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, null, this);
    }
}
