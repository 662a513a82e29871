/*
 * Lazily resolves the ReceiptDetailSharedViewModel against the view model store of the back-stack
 * entry for navGraphId, so fragments in that graph that resolve it the same way can share one
 * instance.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;

import app.shared.core.receipt.viewmodels.ReceiptDetailSharedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class NavGraphViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_navGraphViewModels;
    public final int navGraphId;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public NavGraphViewModelProvider(Fragment fragment, int i2, Qualifier qualifier2, Function0 function0) {
        super(0);
        this.$this_navGraphViewModels = fragment;
        this.navGraphId = i2;
        this.qualifier = qualifier2;
        this.parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        // Throws if the fragment has no NavController or if the graph with navGraphId is not on
        // the back stack, so invoke must run only once the fragment sits inside that graph.
        ViewModelStoreOwner viewModelStoreOwner = FragmentKt.findNavController(this.$this_navGraphViewModels).getViewModelStoreOwner(this.navGraphId);
        Intrinsics.checkNotNullExpressionValue(viewModelStoreOwner, "findNavController().getV\u2026delStoreOwner(navGraphId)");
        q.e.c.a scope = q.e.f.a.b();
        Qualifier qualifier2 = this.qualifier;
        // The entry is wrapped in a function, so the ViewModelOwner is built only when the callee
        // invokes it.
        NavBackStackEntryStoreProvider ownerProvider = new NavBackStackEntryStoreProvider(viewModelStoreOwner);
        Function0 parameters2 = this.parameters;
        // The scope, the qualifier, a null third argument, the owner function, the view model
        // class and the parameter function go to q.e.b.a.g.a.a, and its result is returned as the
        // view model.
        return q.e.b.a.g.a.a(scope, qualifier2, null, ownerProvider, Reflection.getOrCreateKotlinClass(ReceiptDetailSharedViewModel.class), parameters2);
    }
}
