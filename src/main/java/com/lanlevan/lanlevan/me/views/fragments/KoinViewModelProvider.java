package com.lanlevan.lanlevan.me.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.me.viewmodels.SettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the settings view model on demand from the store owner's view-model store and the
 * fragment's default creation extras.
 * The Koin resolution (its scope of the fragment, nowhere in the program) is the app's view-model factory, the
 * activity's Hilt factory (ViewModelComponentBuilder binds SettingsViewModel), over the fragment's default factory.
 */
public final class KoinViewModelProvider extends Lambda<SettingsViewModel> implements Function0<SettingsViewModel> {
    public final Fragment fragment;
    public final Function0<?> storeOwnerProvider;

    public KoinViewModelProvider(Fragment fragment, Function0<?> storeOwnerProvider) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerProvider = storeOwnerProvider;
    }

    @Override
    public SettingsViewModel invoke() {
        Fragment fragment = this.fragment;
        // The supplier is invoked on every call, so it must return a view-model store owner or
        // this cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProvider.invoke()).getViewModelStore();
        CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        // The factory is taken from the fragment itself, not from the store owner.
        ViewModelProvider.Factory factory = HiltViewModelFactory.create(fragment.requireContext(), fragment.getDefaultViewModelProviderFactory());
        return new ViewModelProvider(viewModelStore, factory, extras).get(SettingsViewModel.class);
    }
}
