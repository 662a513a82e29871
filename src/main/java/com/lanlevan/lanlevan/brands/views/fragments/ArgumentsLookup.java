/*
 * Supplies a fragment's argument bundle when invoked as a no-argument function; the fragment is
 * held from construction so the lookup can run later, after arguments are set.
 */
package com.lanlevan.lanlevan.brands.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsLookup extends jvmsupport.LambdaBase implements functions.NoArgFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A missing bundle is an error rather than an empty default, so callers always receive a
        // non-null Bundle.
        if (arguments == null) {
            throw new IllegalStateException(androidx.fragment.app.h_2.a(android.support.v4.media.a_2.a("Fragment "),
                    fragment, " has null arguments"));
        }
        return arguments;
    }

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
