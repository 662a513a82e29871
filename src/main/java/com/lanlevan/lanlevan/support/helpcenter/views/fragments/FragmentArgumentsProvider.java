/*
 * Supplies a fragment's arguments Bundle as a no-argument function. Each invoke reads
 * getArguments() again and throws IllegalStateException naming the fragment when it is null.
 * HelpCenterFAQListFragment hands it to its navArgs delegate.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ow0.a_2
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
