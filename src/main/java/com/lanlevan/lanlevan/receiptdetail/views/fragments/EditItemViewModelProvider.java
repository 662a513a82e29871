/*
 * Builds the EditItemViewModel when the fragment's lazy field is first read. It uses the same
 * steps as the receipt model's provider: it gets the store from ownerProducer and takes the
 * fragment's default creation extras and the value bm0.h_2.j returns for it. It then passes these
 * with parametersProducer to fy0.a_2.b.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import receiptedit.EditItemViewModel;

public final class EditItemViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public EditItemViewModelProvider(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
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
        // The fragment passes a FragmentProvider here, so this model lives in the fragment's own
        // store; any owner that is not a ViewModelStoreOwner fails the cast.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        final yy0.a_2 scope = bm0.h_2.j(fragment);
        // The parameters producer reads the receipt model, so building this model can also create
        // that one first.
        return fy0.a_2.b(Reflection.getOrCreateKotlinClass(EditItemViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, parametersProducer);
    }
}
