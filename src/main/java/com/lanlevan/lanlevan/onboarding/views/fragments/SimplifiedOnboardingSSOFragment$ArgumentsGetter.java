/*
 * Returns a fragment's arguments Bundle when invoked. If none are set, it throws
 * IllegalStateException with a message built from "Fragment", the fragment and " has null
 * arguments". SimplifiedOnboardingSSOFragment passes this getter, built over itself, into its args
 * field.
 */
package com.lanlevan.lanlevan.onboarding.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

import kotlin.jvm.internal.Lambda;

public final class SimplifiedOnboardingSSOFragment$ArgumentsGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public SimplifiedOnboardingSSOFragment$ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ym0.a_2
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(g_2.a(android.support.v4.media.b_2.b("Fragment "), this.fragment,
                    " has null arguments"));
        }
        return arguments;
    }
}
