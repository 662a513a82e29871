package com.lanlevan.lanlevan.me.views.fragments;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import support.SupportViewModel;

/**
 * Lazily resolves SupportViewModel from the dependency scope of the given component.
 */
public final class HelpCenterFragment$SupportViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_viewModel;

    public HelpCenterFragment$SupportViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_viewModel).b(Reflection.getOrCreateKotlinClass(SupportViewModel.class), null, null);
    }
}
