/*
 * Wraps RewardsBffDao.DefaultImpls.syncRewardCatalog for one dao and four captured lists as a
 * one-argument function whose argument must be a Continuation; the callee's result is returned
 * unchanged.
 */
package app.rewards.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncRewardCatalogBlock implements Function1 {
    public final RewardDaoImpl dao;
    public final List featuredRewards;
    public final List rewards;
    public final List categories;
    public final List crossRefs;


    /**
     * Parameter order is rewards, categories, crossRefs, featuredRewards, which is also the order
     * they are passed to syncRewardCatalog.
     */
    public SyncRewardCatalogBlock(RewardDaoImpl dao, ArrayList rewards, ArrayList categories, ArrayList crossRefs, ArrayList featuredRewards) {
        this.dao = dao;
        this.rewards = rewards;
        this.categories = categories;
        this.crossRefs = crossRefs;
        this.featuredRewards = featuredRewards;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.coroutines.Continuation $completion = (kotlin.coroutines.Continuation) p;
        RewardDaoImpl dao = this.dao;
        // The constructor stores only ArrayLists, so each cast back from List succeeds.
        ArrayList rewards = (ArrayList) this.rewards;
        ArrayList categories = (ArrayList) this.categories;
        ArrayList crossRefs = (ArrayList) this.crossRefs;
        ArrayList feat = (ArrayList) this.featuredRewards;

        // Swapping any two lists here would hand the wrong data to the catalog sync, since all
        // four share the raw List type.
        return RewardsBffDao.DefaultImpls.syncRewardCatalog(dao, rewards, categories, crossRefs, feat, $completion);
    }
}
