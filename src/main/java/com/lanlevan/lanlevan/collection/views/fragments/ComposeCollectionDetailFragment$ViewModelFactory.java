/*
 * Builds the collection detail view model lazy when invoked. It takes the ViewModelStore from
 * whatever owner storeOwnerProvider returns and the fragment's default creation extras, then hands
 * them with the parameters provider to FragmentViewModelLazyKt.createViewModelLazy for
 * CollectionDetailViewModel.
 */
package com.lanlevan.lanlevan.collection.views.fragments;

import ad0.l_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import collectiondetail.CollectionDetailViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComposeCollectionDetailFragment$ViewModelFactory extends Lambda implements Function0 {
  public final Function0 parametersProvider;
  public final Fragment fragment;
  public final Function0 storeOwnerProvider;

  public ComposeCollectionDetailFragment$ViewModelFactory(Fragment fragment, Function0 storeOwnerProvider, Function0 parametersProvider) {
    super(0);
    this.fragment = fragment;
    this.storeOwnerProvider = storeOwnerProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public final Object invoke() {
    Fragment fragment = this.fragment;
    Function0 ownerProvider = this.storeOwnerProvider;
    Function0 parameters = this.parametersProvider;
    // The owner provider is invoked here, at factory invoke time, not at construction. Its result
    // must be a ViewModelStoreOwner or this cast throws ClassCastException.
    ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
    CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
    Intrinsics.g(extras, "this.defaultViewModelCreationExtras");
    // The same store is passed twice, and parametersProvider is passed through without being
    // invoked here.
    return FragmentViewModelLazyKt.createViewModelLazy(CollectionDetailViewModel.class, store, "viewModelStore", store, extras, null, l_2.a(fragment), parameters);
  }
}
