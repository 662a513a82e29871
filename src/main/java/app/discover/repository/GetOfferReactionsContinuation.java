/*
 * Holds resumption state for a suspended call to DefaultDiscoverRepository.getOfferReactions: the
 * label step counter and the last resumed value. When resumed, invokeSuspend records that value
 * and re-enters getOfferReactions with this object as its continuation.
 */
package app.discover.repository;

import continuations.Continuation;
import suspending.ContinuationImpl;
import suspending.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.discover.data.impl.repositories.DefaultDiscoverRepository", f = "DefaultDiscoverRepository.kt", l = {292}, m = "getOfferReactions")
public final class GetOfferReactionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DefaultDiscoverRepository this$0;

    public GetOfferReactionsContinuation(DefaultDiscoverRepository defaultDiscoverRepository, Continuation<? super GetOfferReactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = defaultDiscoverRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption of this same continuation rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the re-entered call has only the state kept in this object
        // to go on.
        return DefaultDiscoverRepository.getOfferReactions(this.this$0, null, null, this);
    }
}
