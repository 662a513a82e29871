/*
 * Deferred factory for a ReceiptDetailSharedViewModel scoped to a navigation graph rather than a
 * single fragment. It asks the fragment's NavController for the ViewModelStoreOwner of navGraphId
 * and has Koin resolve the model in that store, so fragments using the same graph id share one
 * instance. invoke needs the fragment to be inside a NavHost with that graph on the back stack;
 * otherwise the NavController calls throw.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;

import app.shared.core.receipt.viewmodel.ReceiptDetailSharedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class ReceiptEditViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int navGraphId;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // The owner is looked up again on every invoke; the Lazy around this provider makes that
        // happen once per fragment.
        ViewModelStoreOwner storeOwner = FragmentKt.findNavController(this.fragment).getViewModelStoreOwner(this.navGraphId);
        Intrinsics.checkNotNullExpressionValue(storeOwner, "findNavController().getV…delStoreOwner(navGraphId)");
        Koin koin = KoinJavaComponent.getKoin();
        Qualifier qualifier = this.qualifier;
        StoreOwnerProvider ownerProvider = new StoreOwnerProvider(storeOwner);
        Function0 parameters = this.parameters;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReceiptDetailSharedViewModel.class);
        // null goes in the state-supplier position, and the parameters supplier is forwarded
        // unchanged for Koin to evaluate.
        return KoinExtKt.getViewModel(koin, qualifier, null, ownerProvider, viewModelClass, parameters);
    }

    public ReceiptEditViewModelProvider(Fragment fragment, int navGraphId, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.navGraphId = navGraphId;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
