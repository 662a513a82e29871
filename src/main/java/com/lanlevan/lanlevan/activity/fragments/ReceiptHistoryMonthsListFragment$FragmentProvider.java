/*
 * Returns the fragment it was built with, which ReceiptHistoryMonthsListFragment hands to its view
 * model creator as the owner of the ViewModelStore.
 */
package com.lanlevan.lanlevan.activity.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptHistoryMonthsListFragment$FragmentProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public ReceiptHistoryMonthsListFragment$FragmentProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return fragment;
  }
}
