/*
 * Adapts a one-argument function into a LiveData Observer, passing each onChanged value to the
 * wrapped SubmitListRef. equals compares the wrapped functions of two Observer FunctionAdapters,
 * and hashCode hashes that same function, which keeps the two consistent.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import androidx.lifecycle.Observer;

public final class RewardBundleListFragment$ListObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final ym0.l_2 function;

    public RewardBundleListFragment$ListObserver(RewardBundleListFragment$SubmitListRef submitListRef) {
        this.function = submitListRef;
    }

    @Override // zm0.e_2
    public final lm0.e_2<?> b() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(b(), ((kotlin.jvm.internal.FunctionAdapter) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
