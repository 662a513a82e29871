/*
 * Supplies the receipt_details back-stack entry of the fragment's NavController as the store owner
 * for the receipt edit model.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import androidx.fragment.app.Fragment;

import com.lanlevan.lanlevan.hop.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public NavControllerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment has no NavController or if receipt_details is not on its back
        // stack.
        return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.receipt_details);
    }
}
