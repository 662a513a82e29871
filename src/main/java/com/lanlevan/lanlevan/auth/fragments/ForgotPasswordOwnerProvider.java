/*
 * Returns the fragment itself as the ViewModelStoreOwner, so the view model lives in the
 * fragment's own store instead of the activity's.
 */
package com.lanlevan.lanlevan.auth.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ForgotPasswordOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
