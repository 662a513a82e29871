/*
 * Lambda that returns the fragment it was built with. RedemptionSuccessBottomSheetFragment passes
 * it to ViewModelCreator, which calls it to get the ViewModelStoreOwner for its view model.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentHolder extends Lambda implements Function0 {

    public final Fragment $this_viewModel;

    public FragmentHolder(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModel;
    }
}
