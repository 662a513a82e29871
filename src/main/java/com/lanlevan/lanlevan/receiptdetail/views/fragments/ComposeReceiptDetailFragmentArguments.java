/*
 * Supplies the host fragment's arguments Bundle to a lazy args holder. It throws
 * IllegalStateException, with a message naming the fragment, when getArguments() returns null.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;
import kotlinsupport.ArityLambda;

/**
 * Supplies the fragment's arguments, failing when they are missing.
 */
public final class ComposeReceiptDetailFragmentArguments extends ArityLambda implements NoArgFunction {
  public final Fragment fragment;

  @Override
  public final Object invoke() {
    Bundle arguments = this.fragment.getArguments();
    if (arguments == null) {
      throw new IllegalStateException(androidx.fragment.app.h_2.a(android.support.v4.media.a_2.a("Fragment "),
          this.fragment, " has null arguments"));
    }
    return arguments;
  }

  public ComposeReceiptDetailFragmentArguments(Fragment fragment) {
    // Passes arity 0, matching the no-argument invoke.
    super(0);
    this.fragment = fragment;
  }
}
