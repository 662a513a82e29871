package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import pw0.i0_2;
import pw0.p_2;

import viewmodels.HelpCenterViewModel;

/**
 * Creates or reuses HelpCenterViewModel in the owner's store, which keeps it across configuration
 * changes.
 */
public final class HelpCenterFragment$HelpViewModelProvider extends p_2 implements ow0.a_2 {
    public final Fragment $fragment;
    public final ow0.a_2 $ownerProducer;

    public HelpCenterFragment$HelpViewModelProvider(Fragment fragment, ow0.a_2 ownerProducer) {
        super(0);
        this.$fragment = fragment;
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$fragment;
        // The owner is produced only when the view model is first requested.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        t6.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        return i11.a_2.b(i0_2.a(HelpCenterViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, ar0.e_2.j(fragment), null);
    }
}
