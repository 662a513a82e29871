/*
 * Returns the wrapped fragment's arguments Bundle when invoked and throws IllegalStateException
 * naming the fragment if it has none. The Bundle is read on each invoke rather than captured at
 * construction, so arguments set after the fragment is built are still seen.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class RewardBundleListFragment$FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public RewardBundleListFragment$FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ym0.a_2
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(androidx.fragment.app.g_2.a(android.support.v4.media.b_2.b("Fragment "), this.fragment, " has null arguments"));
        }
        return arguments;
    }
}
