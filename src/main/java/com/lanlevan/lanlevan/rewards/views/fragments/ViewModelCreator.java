/*
 * Lambda that builds the view model behind RedemptionSuccessBottomSheetFragment's viewModel lazy
 * on its first read. It asks the owner provider for a ViewModelStoreOwner, takes that owner's
 * ViewModelStore and the fragment's default creation extras, and passes them with the parameters
 * lambda to createViewModelLazy.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rewardsviewmodel.RedemptionSuccessViewModel;

public final class ViewModelCreator extends Lambda implements Function0 {

    public final Function0 $parameters;
    public final Fragment $this_viewModel;
    public final Function0 $viewModelStoreOwnerProvider;

    public ViewModelCreator(Fragment fragment, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$viewModelStoreOwnerProvider = ownerProvider;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_viewModel;
        final Function0 ownerProvider = this.$viewModelStoreOwnerProvider;
        final Function0 parameters = this.$parameters;
        // The owner provider is called on every invoke. With FragmentHolder it yields the fragment
        // itself, so the fragment's own store is used, and a result that is not a
        // ViewModelStoreOwner fails with ClassCastException.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModel.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        // The default extras are used unchanged, and the parameters lambda is forwarded without
        // being invoked, so navigation arguments are read only when it is called.
        return FragmentViewModelLazyKt.createViewModelLazy(RedemptionSuccessViewModel.class, viewModelStore, "viewModelStore", viewModelStore,
                defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), parameters);
    }
}
