/*
 * Shows a friend request and asks for confirmation before the cancel and reject actions. The
 * request id comes from navigation arguments read lazily through NavArgsLazy. The view model is
 * resolved lazily by ViewModelFactoryProvider from the fragment's own store, with that id as its
 * creation parameter, so the arguments must be set before the first getViewModel call. Cancel and
 * reject events each open a dialog whose texts come from the view model. A LiveData flag from the
 * view model opens the contacts dialog.
 */
package com.lanlevan.lanlevan.social.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.me.views.fragments.ConfirmClickListener;
import com.lanlevan.lanlevan.social.viewmodels.FriendRequestViewModel;

import dc.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

import el.DialogDismissListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kd0.ParametersHolderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import nu.CancelDialogActions;
import nu.CancelRequestEvent;
import nu.FriendRequestArgs;
import nu.RejectDialogActions;
import nu.RejectDismissListener;
import nu.RejectRequestEvent;

import o0.ContactsDialogs;

import sa.DialogClickListener;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Fragment showing a friend request; asks for confirmation before cancelling or rejecting it.
 **/
public final class FriendRequestFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * The bundle is not read until getValue is first called, so a fragment without arguments fails
     * at that first access, not at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FriendRequestArgs.class),
            new ArgumentsGetter(this));
    /**
     * Resolution runs on first access through getViewModel, so nothing is resolved while the
     * constructor runs.
     */
    public final Lazy viewModel;

    public FriendRequestFragment() {
        super(false, false, null, false, null, false, 63, null);
        // Passes the request id from the navigation arguments to the view model
        final class ViewModelParameters extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ParametersHolderKt.parametersOf(
                        ((FriendRequestArgs) FriendRequestFragment.this.navArgs.getValue()).requestId);
            }

            public ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider makes this fragment the store owner, so the view model is kept in this
        // fragment's own view model store.
        viewModel = LazyKt.lazy(3, new ViewModelFactoryProvider(this, fragmentProvider, parameters));
    }

    @Subscribe
    public final void onCancelRequest(CancelRequestEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context,
                    R.style.FriendsConnectionActionConfirmationDialog).setTitle(getViewModel().cancelTitle);
            String message = getViewModel().cancelMessage;
            builder.setMessage(message);
            builder.setPositiveButton(getViewModel().textConfirm, new ConfirmClickListener(this, 1));
            builder.setNegativeButton(getViewModel().textCancel, CancelDialogActions.INSTANCE);
            DialogDismissListener dismissListener = new DialogDismissListener(this, 1);
            builder.setOnDismissListener(dismissListener);
            builder.create().show();
            View view = getView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public final void onRejectRequest(RejectRequestEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message = getViewModel().rejectMessage;
            builder.setMessage(message);
            builder.setPositiveButton(getViewModel().textYes, new DialogClickListener(this, 1));
            builder.setNegativeButton(getViewModel().textNo, RejectDialogActions.INSTANCE);
            RejectDismissListener dismissListener = new RejectDismissListener(this);
            builder.setOnDismissListener(dismissListener);
            builder.create().show();
            View view = getView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer is bound to the view lifecycle owner, not the fragment, so it is removed
        // when the view is destroyed and added again on the next onViewCreated.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData data = getViewModel().showContactsDialog;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ContactsDialogObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Each emitted Boolean reaches the dialog callback as isFirstTime, along with the
                // navigation event's value at the time of emission.
                Boolean isFirstTime = (Boolean) o;
                ContactsDialogs.showContactsDialog(FriendRequestFragment.this.getContext(),
                        FriendRequestFragment.this.getViewModel().navigationEvent.getValue(),
                        new ContactsDialogCallback(isFirstTime));
                return Unit.INSTANCE;
            }

            public ContactsDialogObserver() {
                super(1);
            }
        }
        ContactsDialogObserver observer = new ContactsDialogObserver();
        data.observe(viewLifecycleOwner, new LiveDataObserverWrapper(observer));
    }

    @Override
    public final FriendRequestViewModel getViewModel() {
        return (FriendRequestViewModel) viewModel.getValue();
    }
}
