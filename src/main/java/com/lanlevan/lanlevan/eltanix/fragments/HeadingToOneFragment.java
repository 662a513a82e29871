/*
 * Hosts a transfer step whose PaymentViewModel gets its owner from the hosting activity and its
 * parameters from the payment and account details in the TransferArgs navigation arguments. The
 * arguments are read lazily from the fragment's Bundle, and the view model is built through
 * ViewModelProducer on the first createSharedViewModel call. Lifecycle callbacks write
 * OneDirection values into the view model's direction: ONE_TO_FETCH in onStop and FETCH_TO_ONE in
 * onDestroy. The value written by the most recent of these callbacks is the one left in place.
 * onViewCreated posts a refresh request when the arguments carry no payment details.
 */
package com.lanlevan.lanlevan.eltanix.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;

import app.core.main.BaseFragment;
import app.core.main.payment.args.TransferArgs;
import app.core.main.payment.viewmodels.PaymentViewModel;

import com.lanlevan.lanlevan.eltanix.viewmodels.OneDirection;

import f.r.n0;

import java.util.HashMap;

import k.a0.d.t_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeadingToOneFragment extends BaseFragment {
    /**
     * Null until something fills it, so the clearing method guards against null.
     */
    public HashMap _$_findViewCache;
    /**
     * Reads TransferArgs from the Bundle on first getValue; ArgumentsProducer throws if the
     * fragment has no arguments.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy<>(t_2.b(TransferArgs.class), new ArgumentsProducer(this));
    /**
     * Built with LazyThreadSafetyMode.NONE, which takes no lock, so the first read belongs on a
     * single thread.
     */
    public final Lazy sharedViewModel$delegate;

    /* Passes the navigation arguments to the view model as its parameters. */
    public static final class ViewModelParameters extends Lambda<q.e.c.j.a> implements Function0<q.e.c.j.a> {
        final HeadingToOneFragment fragment;

        public ViewModelParameters(HeadingToOneFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final q.e.c.j.a invoke() {
            // getArgs is called twice, but the NavArgsLazy caches after the first read, so both
            // details come from the same TransferArgs.
            return q.e.c.j.b.b(this.fragment.getArgs().getPaymentDetails(), this.fragment.getArgs().getAccountDetails());
        }
    }

    public static final class ArgumentsProducer extends Lambda<Bundle> implements Function0<Bundle> {
        public final Fragment fragment;

        public ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Bundle invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // Null arguments end in IllegalStateException naming the fragment, which reaches
            // whoever first asked for the arguments.
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    public static final class ViewModelOwnerProducer extends Lambda<q.e.b.a.a> implements Function0<q.e.b.a.a> {
        public final Fragment fragment;

        public ViewModelOwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final q.e.b.a.a invoke() {
            q.e.b.a.a.a_2 companion = q.e.b.a.a.c;
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // the view model can only be created while the fragment is attached. The same activity
            // is passed for both arguments.
            return companion.a(this.fragment.requireActivity(), this.fragment.requireActivity());
        }
    }

    public static final class ViewModelProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final q.e.c.k.a qualifier;
        public final Function0 stateProducer;
        public final Function0 ownerProducer;
        public final Function0 parametersProducer;

        public ViewModelProducer(Fragment fragment, q.e.c.k.a qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.stateProducer = stateProducer;
            this.ownerProducer = ownerProducer;
            this.parametersProducer = parametersProducer;
        }

        @Override
        public final n0 invoke() {
            // Passes all producers and PaymentViewModel's class to q.e.b.a.e.a.b.a. As the
            // constructor builds it, qualifier and stateProducer are null.
            return q.e.b.a.e.a.b.a(this.fragment, this.qualifier, this.stateProducer, this.ownerProducer, t_2.b(PaymentViewModel.class), this.parametersProducer);
        }
    }

    public HeadingToOneFragment() {
        super(false, false, false, false, false, 0, 61, null);
        ViewModelParameters parameters = new ViewModelParameters(this);
        ViewModelOwnerProducer owner = new ViewModelOwnerProducer(this);
        // Nothing is created yet; the first createSharedViewModel call runs the producer and,
        // through it, reads the arguments and the activity.
        this.sharedViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, null, null, owner, parameters));
    }

    /**
     * Every call after the first returns the cached TransferArgs, so later changes to the Bundle
     * are not seen.
     */
    public final TransferArgs getArgs() {
        return (TransferArgs) this.viewModel$delegate.getValue();
    }

    @Override
    public PaymentViewModel createSharedViewModel() {
        return (PaymentViewModel) this.sharedViewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy follows onStop, so on destruction FETCH_TO_ONE replaces the ONE_TO_FETCH
        // written moments before. If nothing has read the view model yet, this call builds it
        // first.
        createSharedViewModel().getDirection().setValue(OneDirection.FETCH_TO_ONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stop that is not followed by destruction leaves ONE_TO_FETCH as the last value.
        createSharedViewModel().getDirection().setValue(OneDirection.ONE_TO_FETCH);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no payment details, the result asks the caller listening on "refreshEltaNix" to
        // reload its data. The same key is used both for the request and for the bundle entry.
        if (getArgs().getPaymentDetails() == null) {
            Bundle result = new Bundle();
            result.putBoolean("refreshEltaNix", true);
            // This runs on every view creation, so a recreated view with no payment details posts
            // the request again.
            FragmentKt.setFragmentResult(this, "refreshEltaNix", result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        // The map may never have been created, so null is skipped rather than cleared.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
