/*
 * Builds the forgot-password view model when its Lazy is first read. The store comes from the
 * owner that ownerProvider returns and the creation extras from the fragment's defaults. Together
 * with o2_2.t of the fragment and the scopeProvider, they are handed to tr0.a_2.b, and its result
 * is returned.
 */
package com.lanlevan.lanlevan.auth.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import bd0.o2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import passwordreset.ForgotPasswordViewModel;

public final class ForgotPasswordViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;
    public final Function0 scopeProvider;

    public ForgotPasswordViewModelProvider(Fragment fragment, ForgotPasswordOwnerProvider forgotPasswordOwnerProvider, ForgotPasswordComponentProvider forgotPasswordComponentProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = forgotPasswordOwnerProvider;
        this.scopeProvider = forgotPasswordComponentProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        // Because the owner is the fragment, the store and any view model kept in it survive
        // configuration changes but end when the fragment is finally destroyed.
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        CreationExtras defaultExtras = this.fragment.getDefaultViewModelCreationExtras();
        // Null extras fail here with an exception that names the expression.
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "this.defaultViewModelCreationExtras");
        ms0.a_2 scopeold = o2_2.t(this.fragment);
        return tr0.a_2.b(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), viewModelStore, defaultExtras, null, scopeold, this.scopeProvider);
    }
}
