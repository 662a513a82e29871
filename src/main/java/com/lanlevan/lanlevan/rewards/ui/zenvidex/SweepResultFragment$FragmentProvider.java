/*
 * A zero-argument function that returns the fragment it was built with. SweepResultFragment passes
 * it as the store-owner producer, so the view model is kept in that fragment's own ViewModelStore.
 */
package com.lanlevan.lanlevan.rewards.ui.zenvidex;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SweepResultFragment$FragmentProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_ownerViewModel;

    public SweepResultFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_ownerViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_ownerViewModel;
    }
}
