/*
 * A dialog fragment whose view model comes lazily from the fragment's own ViewModelStore and is
 * exposed to BaseDialogFragment through getViewModel. When the user clicks close, it raises a
 * stored seen counter for the signup modal by one and posts a CloseDialogEvent. It then tells the
 * shared ModalManager that a modal was dismissed and finally dismisses itself. Dismissals that do
 * not go through onCloseClicked leave the counter unchanged.
 */
package com.lanlevan.lanlevan.pelmedor.fragments;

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

import modals.ModalManager;

import receipts.CloseDialogEvent;
import receipts.EnterAmazonCredentialsViewModel;

public final class EnterAmazonCredentialsDialogFragment extends BaseDialogFragment {
    /**
     * The Lazy is filled by ViewModelFactory from this fragment's store. getViewModel and
     * onCloseClicked share that one instance.
     */
    public final Lazy viewModel;

    /**
     * Returns the fragment, so the view model is scoped to this dialog rather than to the
     * activity.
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
            // The producer always returns this fragment, so the ViewModelStoreOwner cast holds.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerGetter.invoke()).getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return FragmentViewModelLazyKt.createViewModelLazy(EnterAmazonCredentialsViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), null);
        }
    }

    public EnterAmazonCredentialsDialogFragment() {
        super(false, false, true, true, null, null, null, 115, null);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The provider is created before the factory because the factory takes it as its owner
        // producer.
        this.viewModel = yb0.i_2.a(3, new ViewModelFactory(this, fragmentProvider));
    }

    @Override
    public final ViewModel getViewModel() {
        return (EnterAmazonCredentialsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCloseClicked() {
        EnterAmazonCredentialsViewModel enterAmazonCredentialsViewModel = (EnterAmazonCredentialsViewModel) this.viewModel.getValue();
        // The counter defaults to 0 when absent, so the first close stores 1, and a stored 2
        // becomes 3. The read and the write are separate steps, not one atomic update.
        int seenCount = enterAmazonCredentialsViewModel.preferences.getInt("number_of_times_user_has_seen_digdog_signup_modal", 0);
        SharedPreferencesExtensions.putInt(enterAmazonCredentialsViewModel.preferences, "number_of_times_user_has_seen_digdog_signup_modal", seenCount + 1);
        // The close event is posted after the counter is written, so listeners see the new count.
        enterAmazonCredentialsViewModel.events.post(new CloseDialogEvent());
        // ModalManager learns of the dismissal before dismissDialog runs.
        ModalManager.instance.onModalDismissed();
        dismissDialog();
    }
}
