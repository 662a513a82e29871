/*
 * Zero-argument function that returns its fragment; StateViewModelProducer calls it as the owner
 * producer, so the phone and region view model lives in that fragment's store.
 */
package com.lanlevan.lanlevan.auth.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public StateFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
