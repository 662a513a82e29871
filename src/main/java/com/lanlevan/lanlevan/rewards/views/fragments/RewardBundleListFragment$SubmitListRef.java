/*
 * A bound function reference over a FetchListAdapter. invoke casts its argument to List, which
 * throws ClassCastException for anything else, and hands it to the adapter's f. ListObserver wraps
 * this reference to carry LiveData updates.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import java.util.List;

public final class RewardBundleListFragment$SubmitListRef extends zm0.h_2 implements ym0.l_2 {
    public RewardBundleListFragment$SubmitListRef(FetchListAdapter fetchListAdapter) {
        super(1, fetchListAdapter, FetchListAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0);
    }

    @Override // ym0.l_2
    public final Object invoke(Object p0) {
        List list = (List) p0;
        ((FetchListAdapter) this.receiver).f(list);
        return lm0.a0_2.a;
    }
}
