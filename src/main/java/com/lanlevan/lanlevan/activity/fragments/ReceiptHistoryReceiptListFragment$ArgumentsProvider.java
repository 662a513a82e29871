/*
 * Supplies ReceiptHistoryReceiptListFragment's arguments bundle to its NavArgsLazy each time it is
 * invoked.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptHistoryReceiptListFragment$ArgumentsProvider
  extends Lambda
  implements Function0
{
  public final Fragment fragment;
  
  public ReceiptHistoryReceiptListFragment$ArgumentsProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    Bundle bundle = fragment.getArguments();
    // Arguments are attached after a fragment is constructed. Calling this earlier, or on a
    // fragment given none, fails with an IllegalStateException that names the fragment.
    if (bundle != null) {
      return bundle;
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Fragment ");
    localStringBuilder.append(fragment);
    localStringBuilder.append(" has null arguments");
    throw new IllegalStateException(localStringBuilder.toString());
  }
}
