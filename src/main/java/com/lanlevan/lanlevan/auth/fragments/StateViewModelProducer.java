/*
 * Zero-argument factory that resolves the UserStatePhoneNumberEntryViewModel the first time
 * UserStatePhoneNumberEntryFragment reads its lazy view model. It asks ownerProducer for a
 * ViewModelStoreOwner, takes the fragment's default creation extras, and passes both to
 * ViewModelResolver together with argsProvider. That way the model receives parameters built from
 * the navigation arguments.
 */
package com.lanlevan.lanlevan.auth.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelResolver;

import fragmentvm.FragmentVmKt;

import signup.UserStatePhoneNumberEntryViewModel;

public final class StateViewModelProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 argsProvider;

    public StateViewModelProducer(Fragment fragment, Function0 ownerProducer, Function0 argsProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        Function0 argsProvider = this.argsProvider;
        // The cast throws if ownerProducer returns something that is not a ViewModelStoreOwner. In
        // the phone-entry fragment the owner is the fragment itself, so the view model is kept in
        // that fragment's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        // The store is passed twice, along with the literal key "viewModelStore". argsProvider is
        // passed as a function, not as its value.
        return ViewModelResolver.resolveViewModel(UserStatePhoneNumberEntryViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, FragmentVmKt.fragmentOwner(fragment), argsProvider);
    }
}
