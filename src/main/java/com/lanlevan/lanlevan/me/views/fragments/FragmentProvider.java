/*
 * Wraps a fragment as a no-argument Kotlin function returning it on every call; the settings
 * view-model lookup uses the result as its view-model store owner.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
