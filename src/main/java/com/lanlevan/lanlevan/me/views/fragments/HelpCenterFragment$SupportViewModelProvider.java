package com.lanlevan.lanlevan.me.views.fragments;

import android.content.ComponentCallbacks;

import pw0.i0_2;
import pw0.p_2;

import support.SupportViewModel;

/**
 * Lazily resolves SupportViewModel from the dependency scope of the given component.
 */
public final class HelpCenterFragment$SupportViewModelProvider extends p_2 implements ow0.a_2 {
    public final ComponentCallbacks $this_viewModel;

    public HelpCenterFragment$SupportViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_viewModel).b(i0_2.a(SupportViewModel.class), null, null);
    }
}
