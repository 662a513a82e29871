/*
 * Wraps a fixed ViewModelStoreOwner as a Koin ViewModelOwner with no saved-state registry, so Koin
 * keeps the resolved view model in that owner's store; ReceiptEditViewModelProvider uses it for
 * the navigation graph's owner.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class StoreOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ViewModelStoreOwner owner;

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from(this.owner, null);
    }

    public StoreOwnerProvider(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }
}
