/*
 * Holds the saved state of one suspended syncFeaturedRewards call. When the coroutine resumes,
 * invokeSuspend stores the resumed value in result, marks label and calls the suspend function
 * again with this object, whose dao and featuredRewards fields hold the data between steps.
 */
package app.rewards.local;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The annotation names the suspend function and Kotlin source file that this continuation belongs
 * to, for coroutine debugging.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.eldatra.data.rewards.impl.local.dao.RewardsBffDao$DefaultImpls", f = "RewardsBffDao.kt", l = {84, 85}, m = "syncFeaturedRewards")
public final class SyncFeaturedRewardsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RewardsBffDao dao;
    public List featuredRewards;
    public Object result;
    // State of the suspended call; the resumption flag is OR-ed into the sign bit so the low bits
    // keep the state, e.g. 1 becomes 0x80000001.
    public int label;

    // always fails; instances are created with a continuation
    public SyncFeaturedRewardsContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        // Every argument is null, so the callee can only work from this object: its dao,
        // featuredRewards, result and label fields.
        return RewardsBffDao.DefaultImpls.syncFeaturedRewards(null, null, this);
    }

    public SyncFeaturedRewardsContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
