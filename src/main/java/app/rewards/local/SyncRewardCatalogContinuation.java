/*
 * Holds the saved state of one suspended syncRewardCatalog call. On resumption invokeSuspend
 * stores the resumed value, marks label and calls the suspend function again with this object,
 * whose list and dao fields carry data between its steps.
 */
package app.rewards.local;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.eldatra.data.rewards.impl.local.dao.RewardsBffDao$DefaultImpls", f = "RewardsBffDao.kt", l = {68, 69,
        70, 71}, m = "syncRewardCatalog")
public final class SyncRewardCatalogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List categories;
    public List crossRefs;
    public RewardsBffDao dao;
    public Object result;
    public List rewards;
    // Current step of the suspended call; the resumption flag sets only the sign bit, so a label
    // of 2 becomes 0x80000002.
    public int label;

    // always fails; instances are created with a continuation
    public SyncRewardCatalogContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        int i = this.label;
        // flag the call as a resumption
        this.label = i | 0x80000000;
        // All five inputs are null, so the callee has only this continuation's fields to resume
        // from.
        return RewardsBffDao.DefaultImpls.syncRewardCatalog(null, null, null, null, null, this);
    }

    public SyncRewardCatalogContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
