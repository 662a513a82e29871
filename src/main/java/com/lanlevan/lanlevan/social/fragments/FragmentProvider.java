/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 * FriendRequestFragment uses it as the owner producer whose view model store holds its view model.
 */
package com.lanlevan.lanlevan.social.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
