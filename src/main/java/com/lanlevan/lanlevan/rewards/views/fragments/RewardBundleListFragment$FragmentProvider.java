/*
 * Returns the fragment it was built with. RewardViewModelProvider casts this result to
 * ViewModelStoreOwner, so the store it uses is this fragment's own.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import androidx.fragment.app.Fragment;

public final class RewardBundleListFragment$FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public RewardBundleListFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ym0.a_2
    public final Object invoke() {
        return this.fragment;
    }
}
