package com.lanlevan.lanlevan.rewards.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import bd0.o2_2;

import q30.g1_2;

public final class RewardBundleListFragment$RewardViewModelProvider extends zm0.l_2 implements ym0.a_2 {
    public final Fragment fragment;
    public final ym0.a_2 fragmentProvider;

    public RewardBundleListFragment$RewardViewModelProvider(Fragment fragment, RewardBundleListFragment$FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.fragmentProvider = fragmentProvider;
    }

    @Override // ym0.a_2
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // The store owner is fetched on each call; the lazy holder ensures this runs once.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
        q6.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        ms0.a_2 scope = o2_2.t(fragment);
        // No qualifier or parameters; the class key selects the view model in the store.
        return tr0.a_2.b(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(g1_2.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
    }
}
