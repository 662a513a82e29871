/*
 * Supplies, on demand, the Koin ViewModelOwner for a fragment. The same fragment serves as both
 * its view-model store owner and its saved-state registry owner, so view models obtained through
 * it are kept in that fragment's ViewModelStore.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment fragment;

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from(this.fragment, this.fragment);
    }

    public FragmentScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
