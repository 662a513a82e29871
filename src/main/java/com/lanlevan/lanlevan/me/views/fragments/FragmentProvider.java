package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;

import hu0.a_2;

import iu0.o_2;

/**
 * Supplies this fragment as the view-model store owner each time it is invoked.
 */
public final class FragmentProvider extends o_2 implements a_2 {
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
