/*
 * Supplies the fragment's arguments Bundle to a NavArgsLazy, and reads getArguments() when called
 * rather than when constructed.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ForgotPasswordArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // If the fragment has no arguments, this throws IllegalStateException at once rather than
        // handing null to the args parser.
        throw new IllegalStateException(g_2.a(android.support.v4.media.b_2.b("Fragment "), this.fragment, " has null arguments"));
    }
}
