/*
 * Wraps a fragment in a zero-argument function that returns its arguments Bundle, or throws
 * IllegalStateException naming the fragment when that bundle is null.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;
import runtime.ArityLambda;

public final class RequireArguments extends ArityLambda implements NoArgFunction {
    /**
     * The fragment whose arguments are read on every invoke; nothing is cached between calls.
     */
    public final Fragment $this_requireNavArgs;

    public RequireArguments(Fragment fragment) {
        super(0);
        this.$this_requireNavArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_requireNavArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(androidx.fragment.app.h_2.a(android.support.v4.media.a_2.a("Fragment "), this.$this_requireNavArgs, " has null arguments"));
    }
}
