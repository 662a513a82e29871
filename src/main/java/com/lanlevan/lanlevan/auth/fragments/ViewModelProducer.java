/*
 * Zero-argument factory that resolves the UserBirthDateGenderEntryViewModel the first time
 * UserBirthDateGenderEntryFragment reads its lazy view model. It takes the store from the owner
 * returned by ownerProducer and adds the fragment's default creation extras. Where
 * StateViewModelProducer passes an argument supplier, it passes null, so this view model gets no
 * parameters built from navigation arguments.
 */
package com.lanlevan.lanlevan.auth.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodel.ViewModelResolver;

import fragmentvm.FragmentVmKt;

import signup.UserBirthDateGenderEntryViewModel;

public final class ViewModelProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelProducer(Fragment fragment, Function0 ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // With FragmentProvider as the owner producer, the store is the fragment's own. The cast
        // throws if the producer returns something that is not a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        // The store is passed twice with the key "viewModelStore", and the final null stands where
        // the phone screen passes its argument supplier.
        return ViewModelResolver.resolveViewModel(UserBirthDateGenderEntryViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, FragmentVmKt.fragmentOwner(fragment), null);
    }
}
