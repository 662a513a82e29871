package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;

import pw0.p_2;

/**
 * Makes the fragment itself the ViewModelStoreOwner.
 */
public final class HelpCenterFragment$FragmentProvider extends p_2 implements ow0.a_2 {
    public final Fragment $fragment;

    public HelpCenterFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
