/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument function, which
 * UserStatePhoneNumberEntryFragment hands to NavArgsLazy so it can read its navigation arguments.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment without arguments fails here instead of yielding an empty bundle, so
        // arguments must be set before the lazy value is read.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}
