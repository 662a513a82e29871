/*
 * Wraps RewardsBffDao.DefaultImpls.syncRewards for one dao and one captured list as a one-argument
 * function taking a Continuation.
 */
package app.rewards.local;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncRewardCrossRefsBlock implements Function1 {
    public final RewardDaoImpl dao;
    public final List items;

    public SyncRewardCrossRefsBlock(RewardDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p;

        // The captured items go to syncRewards; the callee's result is returned as is.
        return RewardsBffDao.DefaultImpls.syncRewards(dao, items, continuation);
    }
}
