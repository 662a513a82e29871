/*
 * Builds a Koin ViewModelOwner from the fragment it is given, passing that same fragment as both
 * arguments of from, so view models resolved through it are kept in that fragment's own store.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ParentOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_fragmentScopedParent;

    public ParentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_fragmentScopedParent = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.$this_fragmentScopedParent;
        return companion.from(fragment, fragment);
    }
}
