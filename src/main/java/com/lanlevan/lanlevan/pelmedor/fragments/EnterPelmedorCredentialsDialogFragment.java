package com.lanlevan.lanlevan.pelmedor.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.lanlevan.lanlevan.NavGraphMainDirections;
import com.lanlevan.lanlevan.pelmedor.processors.base.RetailerProcessorType;

import dialogs.BaseDialogFragment;

import java.util.Objects;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import modals.ModalManager;

import navargs.EnterEreceiptCredentialsArgs;

import navigation.NavigationEvent;

import receipts.EnterEreceiptCredentialsViewModel;
import receipts.EreceiptSignupDismissedEvent;

import repositories.PelmeDorRepository;

/**
 * Credentials dialog for a retailer; the processor type comes from the navigation arguments.
 */
public final class EnterPelmedorCredentialsDialogFragment extends BaseDialogFragment {
    /**
     * Arguments are read from the fragment's bundle only when first used.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.a(EnterEreceiptCredentialsArgs.class), new ArgumentsGetter(this));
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
            return FragmentViewModelLazyKt.createViewModelLazy(EnterEreceiptCredentialsViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, null, ad0.l_2.a(fragment), parametersProducer);
        }
    }

    public EnterPelmedorCredentialsDialogFragment() {
        super(false, false, true, true, null, null, null, 115, null);
        // Supplies the navigation argument as the view model's parameter
        final class ArgsValueGetter extends Lambda implements Function0 {
            public ArgsValueGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return kd0.i0_2.J(((EnterEreceiptCredentialsArgs) EnterPelmedorCredentialsDialogFragment.this.args.getValue()).processorType);
            }
        }
        ArgsValueGetter argsValueGetter = new ArgsValueGetter();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = yb0.i_2.a(3, new ViewModelFactory(this, fragmentProvider, argsValueGetter));
    }

    @Override
    public final ViewModel getViewModel() {
        return (EnterEreceiptCredentialsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCloseClicked() {
        // The dialog is dismissed first; the count update and the event below still run against
        // the view model afterwards.
        dismissDialog();
        EnterEreceiptCredentialsViewModel enterPelmedorCredentialsViewModel = (EnterEreceiptCredentialsViewModel) this.viewModel.getValue();
        PelmeDorRepository pelmeDorRepository = enterPelmedorCredentialsViewModel.pelmeDorRepository;
        RetailerProcessorType retailerProcessorType = enterPelmedorCredentialsViewModel.processorType;
        Objects.requireNonNull(pelmeDorRepository);
        Intrinsics.h(retailerProcessorType, "processorType");
        // Each processor type has its own dismissal count key; a missing key reads as 0.
        int dismissCount = pelmeDorRepository.sharedPreferences.getInt(retailerProcessorType.getDialogDismissalCountKey(), 0);
        SharedPreferences.Editor edit = pelmeDorRepository.sharedPreferences.edit();
        Intrinsics.g(edit, "editor");
        edit.putInt(retailerProcessorType.getDialogDismissalCountKey(), dismissCount + 1);
        // apply() writes to memory right away, so the read further down already sees the
        // incremented value.
        edit.apply();
        ModalManager.instance.onModalDismissed();
        PelmeDorRepository repositoryForCheck = enterPelmedorCredentialsViewModel.pelmeDorRepository;
        RetailerProcessorType typeForCheck = enterPelmedorCredentialsViewModel.processorType;
        Objects.requireNonNull(repositoryForCheck);
        Intrinsics.h(typeForCheck, "processorType");
        // Once the count passes 2, that is from the third close onward (saved count 3 or more),
        // the user is sent to the retailer account screen instead of getting the plain dismissed
        // event.
        if (repositoryForCheck.sharedPreferences.getInt(typeForCheck.getDialogDismissalCountKey(), 0) > 2) {
            enterPelmedorCredentialsViewModel.events.post(new NavigationEvent(NavGraphMainDirections.Companion.actionGlobalRetailerAccount(enterPelmedorCredentialsViewModel.processorType), null, null, null, 14));
        } else {
            enterPelmedorCredentialsViewModel.events.post(new EreceiptSignupDismissedEvent(enterPelmedorCredentialsViewModel.processorType));
        }
    }
}
