/*
 * Supplies a fragment's arguments Bundle on demand; EditReceiptAddItemFragment gives it to
 * NavArgsLazy, so its navigation arguments are read from the Bundle only when they are first
 * requested.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment started without arguments ends here in IllegalStateException naming the
        // fragment, so callers never receive a null Bundle.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
