/*
 * Returns the captured fragment itself. HelpCenterFragment uses it as the owner producer, so the
 * help view model comes from that fragment's own ViewModelStore.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class HelpCenterFragment$FragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $fragment;

    public HelpCenterFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
