/*
 * Function0 that turns a fragment into a ViewModelOwner each time it is invoked.
 * UnseenReceiptsFragment passes it to KoinViewModelProvider as the owner provider.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import q.e.b.a.ViewModelOwner;

public final class FragmentScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_scope;

    public FragmentScopeProvider(Fragment fragment) {
        super(0);
        this.$this_scope = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.$this_scope;
        // The same fragment fills both arguments of from.
        return companion.from(fragment, fragment);
    }
}
