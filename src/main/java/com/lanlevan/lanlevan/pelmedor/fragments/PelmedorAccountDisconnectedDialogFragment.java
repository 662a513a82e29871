package com.lanlevan.lanlevan.pelmedor.fragments;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import dialogs.BaseDialogFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navargs.EreceiptAccountDisconnectedArgs;

import receipts.AccountDisconnectedDismissedEvent;
import receipts.EreceiptAccountDisconnectedViewModel;

/**
 * Dialog telling the user a retailer account was disconnected; the processor type comes from the
 * navigation arguments.
 */
public final class PelmedorAccountDisconnectedDialogFragment extends BaseDialogFragment {
    /**
     * The navigation arguments are read from the fragment's bundle only when first used.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.a(EreceiptAccountDisconnectedArgs.class), new ArgumentsGetter(this));
    public final Lazy viewModel;

    public static final class ArgumentsGetter extends Lambda implements Function0 {
        public final Fragment owner;

        public ArgumentsGetter(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.owner.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A missing argument bundle is a hard failure, because the processor type cannot be
            // defaulted.
            throw new IllegalStateException(androidx.fragment.app.m_2.a(android.support.v4.media.d_2.a("Fragment "), this.owner, " has null arguments"));
        }
    }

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
        public final Function0 argsValueGetter;

        public ViewModelFactory(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
            super(0);
            this.owner = fragment;
            this.ownerGetter = ownerProducer;
            this.argsValueGetter = parametersProducer;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.owner;
            Function0 ownerProducer = this.ownerGetter;
            Function0 parametersProducer = this.argsValueGetter;
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return FragmentViewModelLazyKt.createViewModelLazy(EreceiptAccountDisconnectedViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), parametersProducer);
        }
    }

    public PelmedorAccountDisconnectedDialogFragment() {
        super(false, false, true, true, null, null, null, 115, null);
        // Supplies the navigation argument as the view model's parameter
        final class ArgsValueGetter extends Lambda implements Function0 {
            public ArgsValueGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kd0.i0_2.J(((EreceiptAccountDisconnectedArgs) PelmedorAccountDisconnectedDialogFragment.this.args.getValue()).processorType);
            }
        }
        ArgsValueGetter argsValueGetter = new ArgsValueGetter();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = yb0.i_2.a(3, new ViewModelFactory(this, fragmentProvider, argsValueGetter));
    }

    @Override
    public final ViewModel getViewModel() {
        return (EreceiptAccountDisconnectedViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.h(dialogInterface, "dialog");
        // super runs first so the base dialog finishes dismissing before the view model state
        // changes.
        super.onDismiss(dialogInterface);
        EreceiptAccountDisconnectedViewModel pelmedorAccountDisconnectedViewModel = (EreceiptAccountDisconnectedViewModel) this.viewModel.getValue();
        // Marks the disconnection as seen for this processor type before the event is posted, so
        // listeners see the seen state already recorded.
        pelmedorAccountDisconnectedViewModel.connectionManager.markDisconnectionSeen(pelmedorAccountDisconnectedViewModel.processorType);
        pelmedorAccountDisconnectedViewModel.events.post(new AccountDisconnectedDismissedEvent(pelmedorAccountDisconnectedViewModel.processorType));
    }
}
