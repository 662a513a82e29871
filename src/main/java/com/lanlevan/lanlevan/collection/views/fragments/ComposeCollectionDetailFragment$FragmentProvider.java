/*
 * Returns the fragment it was built with on every invoke, letting the view model factory use that
 * fragment as its ViewModelStoreOwner.
 */
package com.lanlevan.lanlevan.collection.views.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposeCollectionDetailFragment$FragmentProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public ComposeCollectionDetailFragment$FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment;
  }
}
