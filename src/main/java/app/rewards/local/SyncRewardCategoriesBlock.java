/*
 * Wraps RewardsBffDao.DefaultImpls.syncRewardCategories for one dao and one captured list as a
 * one-argument function taking a Continuation.
 */
package app.rewards.local;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncRewardCategoriesBlock implements Function1 {
    public final RewardDaoImpl dao;
    public final List items;

    public SyncRewardCategoriesBlock(RewardDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p;

        // The argument must be a Continuation, and the callee's result is returned as is.
        return RewardsBffDao.DefaultImpls.syncRewardCategories(dao, items, continuation);
    }
}
