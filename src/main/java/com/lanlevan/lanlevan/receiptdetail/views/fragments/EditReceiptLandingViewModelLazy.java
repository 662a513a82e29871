/*
 * Resolves EditReceiptLandingViewModel when the fragment's Lazy is first read. ownerProducer
 * supplies the ViewModelStore, so the caller chooses the scope; EditReceiptLandingFragment passes
 * itself through FragmentProvider. The fragment's default creation extras and parametersProducer
 * are handed to the lookup along with that store.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import editreceipt.EditReceiptLandingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditReceiptLandingViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public EditReceiptLandingViewModelLazy(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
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
        // ownerProducer is invoked on every call of invoke. The Lazy wrapper calls invoke once, so
        // the store is captured once per fragment. A result that is not a ViewModelStoreOwner
        // throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        yy0.a_2 scope = bm0.h_2.j(fragment);
        return fy0.a_2.b(Reflection.getOrCreateKotlinClass(EditReceiptLandingViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, parametersProducer);
    }
}
