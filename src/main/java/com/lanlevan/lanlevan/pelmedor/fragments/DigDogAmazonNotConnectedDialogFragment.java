/*
 * A dialog fragment whose view model comes lazily from the fragment's own ViewModelStore and is
 * handed to BaseDialogFragment through getViewModel. When the dialog is dismissed by any route,
 * onDismiss resets the view model's signup state, removes the stored last signup id and email from
 * preferences, and posts a CloseDialogEvent. This order means observers of the event find the
 * stored signup data already gone.
 */
package com.lanlevan.lanlevan.pelmedor.fragments;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dialogs.BaseDialogFragment;

import extensions.SharedPreferencesExtensions;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import receipts.CloseDialogEvent;
import receipts.DigDogAmazonNotConnectedViewModel;

public final class DigDogAmazonNotConnectedDialogFragment extends BaseDialogFragment {
    /**
     * The Lazy is filled by ViewModelFactory. getViewModel and onDismiss both read the same
     * instance from it.
     */
    public final Lazy viewModel;

    /**
     * Returns the fragment itself, so the view model lives in this dialog's own ViewModelStore.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment owner;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public final Object invoke() {
            return this.owner;
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final Fragment owner;
        public final Function0 ownerGetter;

        public ViewModelFactory(Fragment fragment, Function0 ownerProducer) {
            super(0);
            this.owner = fragment;
            this.ownerGetter = ownerProducer;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.owner;
            // The owner producer always yields this fragment, so the cast to ViewModelStoreOwner
            // holds.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerGetter.invoke()).getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return FragmentViewModelLazyKt.createViewModelLazy(DigDogAmazonNotConnectedViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), null);
        }
    }

    public DigDogAmazonNotConnectedDialogFragment() {
        super(false, false, true, true, null, null, null, 115, null);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider must exist before the factory that holds it is built.
        this.viewModel = yb0.i_2.a(3, new ViewModelFactory(this, fragmentProvider));
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast narrows to the concrete view model type, which is also the type onDismiss casts
        // to.
        return (DigDogAmazonNotConnectedViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.h(dialogInterface, "dialog");
        // super.onDismiss runs first, so the base dialog finishes its own dismissal before the
        // signup data is cleared.
        super.onDismiss(dialogInterface);
        DigDogAmazonNotConnectedViewModel digDogAmazonNotConnectedViewModel = (DigDogAmazonNotConnectedViewModel) this.viewModel.getValue();
        digDogAmazonNotConnectedViewModel.signupState.reset();
        // Both keys are removed together, so a later signup never finds an id left over without
        // its email.
        SharedPreferencesExtensions.remove(digDogAmazonNotConnectedViewModel.preferences, "last_amazon_signup_id");
        SharedPreferencesExtensions.remove(digDogAmazonNotConnectedViewModel.preferences, "last_amazon_signup_email");
        // The close event is posted last, after the state reset and both removals, so listeners
        // see the cleared state.
        digDogAmazonNotConnectedViewModel.events.post(new CloseDialogEvent());
    }
}
