/*
 * Builds the view model lookup for a fragment. invoke calls the owner producer, takes that owner's
 * ViewModelStore and the fragment's default creation extras, and passes them, with
 * ad0.l_2.a(fragment), to createViewModelLazy for UploadingViewModel.
 */
package com.lanlevan.lanlevan.scan.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uploads.UploadingViewModel;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelProvider(Fragment fragment, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = function0;
    }

    // Resolves the view model from the owner's store.
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 function0 = this.ownerProducer;
        // The producer is called again on every invoke. Its result is cast to ViewModelStoreOwner,
        // so any other result throws ClassCastException; a Fragment always passes the cast.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        return FragmentViewModelLazyKt.createViewModelLazy(UploadingViewModel.class, viewModelStore, "viewModelStore", viewModelStore,
                defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), null);
    }
}
