/*
 * Hosts the forgot-password dialog. Navigation args are parsed lazily from the fragment's
 * arguments, and the view model is built lazily in the fragment's own ViewModelStore, with those
 * args fed in through ForgotPasswordComponentProvider. Once the view exists, request states from
 * the view model drive the progress and error handling in ForgotPasswordStateObserver. A submitted
 * email arrives as an EventBus event and is forwarded to the view model.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavArgsLazy;

import authscreens.ForgotPasswordDialogFragmentArgs;

import com.lanlevan.lanlevan.hop.R;

import dialogs.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import passwordreset.ForgotPasswordEmailSubmittedEvent;
import passwordreset.ForgotPasswordViewModel;

public final class ForgotPasswordDialogFragment extends BaseDialogFragment {
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ForgotPasswordDialogFragmentArgs.class), new ForgotPasswordArgumentsProvider(this));
    /**
     * NONE mode does no locking, so the first read of the view model must not race across threads.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForgotPasswordViewModelProvider(this, new ForgotPasswordOwnerProvider(this), new ForgotPasswordComponentProvider(this)));

    public ForgotPasswordDialogFragment() {
        super(false, false, true, false, null, Integer.valueOf(R.drawable.background_card_white_8dp), null, 91, null);
    }

    @Subscribe
    public final void onForgotPasswordEmailSubmittedEvent(ForgotPasswordEmailSubmittedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((ForgotPasswordViewModel) viewModel$delegate.getValue()).onEmailSubmitted();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ForgotPasswordViewModel) viewModel$delegate.getValue()).forgotPasswordState.observe(getViewLifecycleOwner(), new ForgotPasswordStateObserverWrapper(new ForgotPasswordStateObserver(this)));
    }

    @Override
    public final ViewModel getViewModel() {
        return (ForgotPasswordViewModel) viewModel$delegate.getValue();
    }
}
