/*
 * Wraps RewardsBffDao.DefaultImpls.clearRewardCatalog for one dao as a one-argument function whose
 * argument must be a Continuation; the callee's result is returned unchanged.
 */
package app.rewards.local;

import kotlin.jvm.functions.Function1;

public final class RewardsDaoBlock implements Function1 {
    public final RewardDaoImpl dao;


    public RewardsDaoBlock(RewardDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p;
        return RewardsBffDao.DefaultImpls.clearRewardCatalog(dao, continuation);
    }

}
