/*
 * Creates the ReceiptHistoryMonthsViewModel for ReceiptHistoryMonthsListFragment when its lazy
 * view model is first read. It combines the store owner, the fragment's default creation extras
 * and the parameters provider.
 */
package com.lanlevan.lanlevan.activity.fragments;

import ad0.l_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kb.ViewModelResolver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lanlevan.lanlevan.activity.fragments.ReceiptHistoryMonthsViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ReceiptHistoryMonthsListFragment$ViewModelCreator
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  public final Function0 storeOwnerProvider;
  public final Function0 parametersProvider;
  
  public ReceiptHistoryMonthsListFragment$ViewModelCreator(Fragment fragment, Function0 storeOwnerProvider, Function0 parametersProvider)
  {
    super(0);
    this.fragment = fragment;
    this.storeOwnerProvider = storeOwnerProvider;
    this.parametersProvider = parametersProvider;
  }
  
  @Override
  public final Object invoke()
  {
    Fragment fragment = this.fragment;
    Function0 storeOwnerProvider = this.storeOwnerProvider;
    Function0 parametersProvider = this.parametersProvider;
    // The store owner is fetched on each invoke. The fragment provider passed in returns the
    // fragment itself, so the view model lives in the fragment's own store.
    ViewModelStore store = ((ViewModelStoreOwner)storeOwnerProvider.invoke()).getViewModelStore();
    CreationExtras defaultExtras = fragment.getDefaultViewModelCreationExtras();
    Intrinsics.g(defaultExtras, "this.defaultViewModelCreationExtras");
    // The parameters provider is handed over uninvoked, so the navigation arguments are read only
    // if the resolver calls it.
    return ViewModelResolver.resolveViewModel(ReceiptHistoryMonthsViewModel.class, store, "viewModelStore", store, defaultExtras, null, l_2.a(fragment), parametersProvider);
  }
}
