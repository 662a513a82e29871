/*
 * Wraps RewardsBffDao.DefaultImpls.syncRewardCategoryCrossRefs for one dao and one captured list
 * as a one-argument function taking a Continuation.
 */
package app.rewards.local;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncRewardsBlock implements Function1 {
    public final RewardDaoImpl dao;
    public final List rewards;

    public SyncRewardsBlock(RewardDaoImpl dao, List rewards) {
        this.dao = dao;
        this.rewards = rewards;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p;

        RewardDaoImpl dao = this.dao;
        List list = rewards;

        // The captured rewards list goes to syncRewardCategoryCrossRefs, and its return value is
        // passed back unchanged.
        return RewardsBffDao.DefaultImpls.syncRewardCategoryCrossRefs(dao, list, continuation);
    }
}
