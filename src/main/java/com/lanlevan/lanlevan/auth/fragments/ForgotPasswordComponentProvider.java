/*
 * Reads the fragment's navigation args through its NavArgsLazy and returns d_2.e applied to them.
 * ForgotPasswordViewModelProvider passes this as the last argument when it builds the view model.
 */
package com.lanlevan.lanlevan.auth.fragments;

import authscreens.ForgotPasswordDialogFragmentArgs;

import fp0.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordComponentProvider extends Lambda implements Function0 {
    public final ForgotPasswordDialogFragment fragment;

    public ForgotPasswordComponentProvider(ForgotPasswordDialogFragment forgotPasswordDialogFragment) {
        super(0);
        this.fragment = forgotPasswordDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Reading the args here forces the NavArgsLazy, so a fragment without arguments throws at
        // this point.
        return d_2.e((ForgotPasswordDialogFragmentArgs) this.fragment.viewModelDelegate.getValue());
    }
}
