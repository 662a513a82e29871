/*
 * Supplies a fragment's argument Bundle when asked. InAppGuideDialogFragment hands it to the
 * holder from which its InAppGuideDialogFragmentArgs are read.
 */
package com.lanlevan.lanlevan.guide.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InAppGuideDialogFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public InAppGuideDialogFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // Asking before any arguments were set fails at once with an IllegalStateException whose
        // message names the fragment, instead of returning null.
        if (arguments == null) {
            throw new IllegalStateException(h_2.a(android.support.v4.media.a_2.a("Fragment "), this.$this_navArgs,
                    " has null arguments"));
        }
        return arguments;
    }
}
