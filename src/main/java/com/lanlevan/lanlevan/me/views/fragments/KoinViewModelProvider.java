package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.i1_2;

import dw.w_2;

import hu0.a_2;

import iu0.h0_2;
import kotlin.jvm.internal.Intrinsics;
import iu0.o_2;

import settings.SettingsViewModel;

/**
 * Builds the settings view model on demand from the store owner's view-model store and the
 * fragment's default creation extras.
 */
public final class KoinViewModelProvider extends o_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 storeOwnerProvider;

    public KoinViewModelProvider(Fragment fragment, a_2 storeOwnerProvider) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerProvider = storeOwnerProvider;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        // The supplier is invoked on every call, so it must return a view-model store owner or
        // this cast fails.
        h1_2 viewModelStore = ((i1_2) this.storeOwnerProvider.invoke()).getViewModelStore();
        p6.a_2 extras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        // The scope is taken from the fragment itself, not from the store owner.
        yz0.a_2 scope = w_2.s(fragment);
        return fz0.a_2.b(h0_2.a(SettingsViewModel.class), viewModelStore, extras, null, scope, null);
    }
}
