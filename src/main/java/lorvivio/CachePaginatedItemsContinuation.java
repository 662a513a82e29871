/*
 * Holds the suspended state of a LorriTecViewModel call that works with a paginated feed under a
 * lock. The fields keep the items, the feed, the lock, the resume value and a step label. On
 * resume, invokeSuspend stores the value, sets the sign bit of label while keeping its step bits,
 * and re-enters loadActivityFeedItems with this object.
 */
package lorvivio;

import feed.PaginatedMeFeed;

import sync.Lock;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.lorritec.viewmodels.LorriTecViewModel",
        f = "LorriTecViewModel.kt",
        l = {1202
                , 236, 241},
        m = "cachePaginatedItems")
public final class CachePaginatedItemsContinuation extends ContinuationImpl {
    public Object items;

    public PaginatedMeFeed feed;

    public Lock lock;

    public Object result;

    public int label;

    public final LorriTecViewModel viewModel;

    public CachePaginatedItemsContinuation(LorriTecViewModel viewModel, Continuation<? super CachePaginatedItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LorriTecViewModel.loadActivityFeedItems(this.viewModel, null, this);
    }
}
