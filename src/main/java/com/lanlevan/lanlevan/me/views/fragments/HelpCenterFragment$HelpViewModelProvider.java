package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import viewmodels.HelpCenterViewModel;

/**
 * Creates or reuses HelpCenterViewModel in the owner's store, which keeps it across configuration
 * changes.
 */
public final class HelpCenterFragment$HelpViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $fragment;
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public HelpCenterFragment$HelpViewModelProvider(Fragment fragment, kotlin.jvm.functions.Function0 ownerProducer) {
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
        return i11.a_2.b(Reflection.getOrCreateKotlinClass(HelpCenterViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, ar0.e_2.j(fragment), null);
    }
}
