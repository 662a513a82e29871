/*
 * Deferred factory that resolves an ItemViewModel through Koin's fragment extension, passing on
 * the qualifier, owner and parameter suppliers captured at construction. Nothing is resolved until
 * invoke runs, which lets the Lazy holding it put off the lookup until first access.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.shared.core.receipt.viewmodel.ItemViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ItemViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    /**
     * Passed to Koin in the state-supplier position; CorrectItemFragment passes null here.
     */
    public final Function0 storeOwnerProvider;
    /**
     * Supplies the ViewModelOwner; CorrectItemFragment uses a FragmentScopeProvider, so the model
     * lives in that fragment's store.
     */
    public final Function0 scopeProvider;
    /**
     * Koin calls this to build the constructor parameters; CorrectItemFragment supplies the
     * receipt and item ids from the edit model.
     */
    public final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 state = this.storeOwnerProvider;
        Function0 owner = this.scopeProvider;
        Function0 parameters = this.parameters;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ItemViewModel.class);
        return FragmentExtKt.getViewModel(fragment, qualifier, state, owner, viewModelClass, parameters);
    }

    public ItemViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProvider, Function0 scopeProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = storeOwnerProvider;
        this.scopeProvider = scopeProvider;
        this.parameters = parameters;
    }
}
