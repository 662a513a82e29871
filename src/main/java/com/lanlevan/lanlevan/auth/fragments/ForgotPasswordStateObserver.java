/*
 * Handles each RequestState emitted by the forgot-password view model. Loading shows the shared
 * progress dialog, and Success hides it and calls the fragment's o(false, false). Error hides it
 * and then either reports no connection through the view model's errorEvent or sets that event to
 * null. Any other state is ignored.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.content.Context;

import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import passwordreset.ForgotPasswordViewModel;

import progress.ProgressDialogHelper;

import requeststate.RequestState;
public final class ForgotPasswordStateObserver extends Lambda implements Function1 {
    public final ForgotPasswordDialogFragment fragment;

    public ForgotPasswordStateObserver(ForgotPasswordDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ForgotPasswordViewModel viewModel;
        RequestState state = (RequestState) obj;
        Context context = fragment.getContext();
        // A detached fragment has no context, so states that arrive then are dropped entirely,
        // including Success.
        if (context != null) {
            if (state instanceof RequestState.Success) {
                ProgressDialogHelper.INSTANCE.getClass();
                ProgressDialogHelper.hideProgress();
                fragment.o(false, false);
            } else if (state instanceof RequestState.Error) {
                ProgressDialogHelper.INSTANCE.getClass();
                ProgressDialogHelper.hideProgress();
                viewModel = (ForgotPasswordViewModel) fragment.viewModel$delegate.getValue();
                // Connectivity is read from the static flag at the moment the error arrives, not
                // from the error itself.
                if (!ConnectionListener.isConnected) {
                    ProgressDialogHelper.showNoConnection(viewModel.errorEvent);
                } else {
                    viewModel.errorEvent.setValue(null);
                }
            } else if (state instanceof RequestState.Loading) {
                ProgressDialogHelper.showProgress(ProgressDialogHelper.INSTANCE, context);
            }
        }
        // Function1 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
