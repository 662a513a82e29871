/*
 * Wraps RewardsBffDao.DefaultImpls.syncFeaturedRewards for one dao and one captured list as a
 * one-argument function whose argument must be a Continuation.
 */
package app.rewards.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncFeaturedRewardsBlock implements Function1 {
    public final RewardDaoImpl dao;
    public final List rewards;


    public SyncFeaturedRewardsBlock(RewardDaoImpl dao, ArrayList rewards) {
        this.dao = dao;
        this.rewards = rewards;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p;
        RewardDaoImpl dao = this.dao;
        // The constructor accepts only an ArrayList, so casting the stored List back cannot fail.
        ArrayList list = (ArrayList) rewards;

       // The callee's return value is passed through unchanged.
       return RewardsBffDao.DefaultImpls.syncFeaturedRewards(dao, list, continuation);
    }
}
