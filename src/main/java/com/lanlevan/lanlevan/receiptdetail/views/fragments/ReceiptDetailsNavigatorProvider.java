/*
 * Through the fragment's NavController, looks up the object registered for the receipt_details id.
 * EditReceiptViewModelLazy casts that object to a ViewModelStoreOwner and takes its store.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiptDetailsNavigatorProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ReceiptDetailsNavigatorProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).g(com.lanlevan.lanlevan.hop.R.id.receipt_details);
    }
}
