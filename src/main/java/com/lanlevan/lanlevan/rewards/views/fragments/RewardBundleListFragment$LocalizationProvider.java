package com.lanlevan.lanlevan.rewards.views.fragments;

import android.content.ComponentCallbacks;

import bd0.o2_2;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

public final class RewardBundleListFragment$LocalizationProvider extends zm0.l_2 implements ym0.a_2 {
    public final ComponentCallbacks componentCallbacks;

    public RewardBundleListFragment$LocalizationProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override // ym0.a_2
    public final Object invoke() {
        // Resolves the manager from the dependency scope of the given component; called once per
        // lazy holder.
        return o2_2.t(this.componentCallbacks).b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FetchLocalizationManager.class), null);
    }
}
