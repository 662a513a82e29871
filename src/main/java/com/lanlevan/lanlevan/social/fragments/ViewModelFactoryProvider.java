/*
 * Resolves FriendRequestViewModel through Koin when invoked, and serves as the initializer of a
 * lazy, so this runs on first use. The owner producer supplies the view model store. The fragment
 * supplies the default creation extras and its Koin scope. The parameters producer is passed on as
 * a function and is not evaluated here.
 */
package com.lanlevan.lanlevan.social.fragments;

import ad0.FragmentScopeKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanlevan.lanlevan.social.viewmodels.FriendRequestViewModel;

import kb.ViewModelExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The producer's result must be a ViewModelStoreOwner; anything else fails here with a
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        // If the fragment returns null extras, this check throws before resolution starts.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return ViewModelExtKt.resolveViewModel(FriendRequestViewModel.class, viewModelStore, "viewModelStore",
                viewModelStore, defaultViewModelCreationExtras, null, FragmentScopeKt.getKoinScope(fragment),
                parametersProducer);
    }

    public ViewModelFactoryProvider(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }
}
