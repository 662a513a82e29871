/*
 * Wraps a given ViewModelStoreOwner in a no-argument function that, when called, builds a Koin
 * ViewModelOwner from that owner, leaving the second argument of from at its default.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class NavBackStackEntryStoreProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ViewModelStoreOwner $this_savedStateStore;

    public NavBackStackEntryStoreProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.$this_savedStateStore = viewModelStoreOwner;
    }

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from$default(ViewModelOwner.Companion, this.$this_savedStateStore, null, 2, null);
    }
}
