/*
 * Lambda that returns a fragment's argument Bundle for NavArgsLazy, throwing IllegalStateException
 * that names the fragment when the arguments are null.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {

    public final Fragment $this_navArgs;

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        // Arguments are read on each call, so a missing bundle fails when the navigation arguments
        // are first read, not when this getter is built.
        final Bundle arguments = $this_navArgs.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
        }
        return arguments;
    }
}
