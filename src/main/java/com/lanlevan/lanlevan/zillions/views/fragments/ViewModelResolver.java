/*
 * No-argument function that looks up or creates the ZillionsViewModel for a fragment when it is
 * invoked. It asks the provider function for the store owner and takes that owner's ViewModelStore
 * and the fragment's default creation extras. It then passes these, with the fragment's scope from
 * ScopeLookup, to ViewModelResolution.resolve.
 */
package com.lanlevan.lanlevan.zillions.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scopes.ScopeLookup;

import viewmodel.ZillionsViewModel;

import vmresolve.ViewModelResolution;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Function0 $fragmentProvider;

    public ViewModelResolver(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.$fragment = fragment;
        this.$fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws if the provider returns something that is not a ViewModelStoreOwner.
        // FragmentProvider returns a Fragment, which is one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$fragmentProvider.invoke();
        Fragment fragment = this.$fragment;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        // The creation extras always come from the fragment passed to the constructor, even if the
        // provider returns a different owner.
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return ViewModelResolution.resolve(Reflection.getOrCreateKotlinClass(ZillionsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, ScopeLookup.scopeOf(fragment), null);
    }
}
