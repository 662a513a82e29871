/*
 * Resolves ReceiptEditViewModel for the fragment's Lazy. It works like the landing model's
 * resolver, but EditReceiptLandingFragment supplies ReceiptDetailsNavigatorProvider as the owner,
 * so the store comes from that navigation lookup rather than from the fragment. The fragment's
 * default creation extras and the receipts parameters go to the same lookup.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import editreceipt.ReceiptEditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditReceiptViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public EditReceiptViewModelLazy(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The producer's result must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException. Its store decides which instance is reused.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        yy0.a_2 scope = bm0.h_2.j(fragment);
        return fy0.a_2.b(Reflection.getOrCreateKotlinClass(ReceiptEditViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, parametersProducer);
    }
}
