/*
 * Supplies a fragment's argument Bundle to NavArgsLazy when the args are first needed.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A fragment created without arguments fails here with an IllegalStateException that names
        // the fragment, instead of returning null.
        Bundle args = this.fragment.getArguments();
        if (args != null) {
            return args;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
