/*
 * Supplies the fragment's arguments Bundle whenever it is invoked. If getArguments() returns null,
 * it throws IllegalStateException naming the fragment, so a missing bundle fails at first read
 * instead of producing null arguments.
 */
package com.lanlevan.lanlevan.collection.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComposeCollectionDetailFragment$ArgumentsLookup extends Lambda implements Function0 {
  public final Fragment fragment;

  public ComposeCollectionDetailFragment$ArgumentsLookup(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // The bundle is read on every invoke rather than cached, so it reflects the arguments at call
    // time.
    Bundle bundle = this.fragment.getArguments();
    if (bundle == null) {
      StringBuilder message = new StringBuilder("Fragment ");
      message.append(this.fragment);
      message.append(" has null arguments");
      throw new IllegalStateException(message.toString());
    }
    return bundle;
  }
}
