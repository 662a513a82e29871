/*
 * Builds a celebration screen whose PaymentCelebrationViewModel is given the transaction from the
 * fragment's navigation arguments. NavArgsLazy and ArgumentsProducer read those arguments from the
 * fragment's Bundle on first use, and getTransactionViewModel returns them as
 * TransactionCelebrationArgs. The constructor wires ViewModelOwnerProducer and ViewModelParameters
 * into ViewModelProducer behind a lazy delegate, so nothing is built until createViewModel first
 * reads it. At that point the arguments are read too, so the fragment must already have its Bundle
 * or an IllegalStateException follows.
 */
package com.lanlevan.lanlevan.eltanix.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import app.core.main.BaseViewModelFragment;
import app.core.main.payment.args.TransactionCelebrationArgs;
import app.core.main.payment.viewmodels.PaymentCelebrationViewModel;

import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.utils.CelebrationEvent;

import f.r.n0;

import java.util.HashMap;

import k.a0.d.t_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EltaNixTransactionCelebrationDialogFragment extends BaseViewModelFragment {
    /**
     * Null until something fills it, which is why the clearing method checks for null before
     * clearing.
     */
    public HashMap _$_findViewCache;
    /**
     * The arguments are read from the Bundle on the first getValue; ArgumentsProducer throws if
     * the fragment has none.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy<>(t_2.b(TransactionCelebrationArgs.class), new ArgumentsProducer(this));
    /**
     * Set in the constructor with LazyThreadSafetyMode.NONE, which takes no lock, so the first
     * read should happen on one thread only.
     */
    public final Lazy celebrationViewModel$delegate;

    /* Passes the navigation argument to the view model as its parameter. */
    public static final class ViewModelParameters extends Lambda<q.e.c.j.a> implements Function0<q.e.c.j.a> {
        final EltaNixTransactionCelebrationDialogFragment fragment;

        public ViewModelParameters(EltaNixTransactionCelebrationDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final q.e.c.j.a invoke() {
            // Reads the navigation arguments at call time, which is when the view model is first
            // created, so it only succeeds once the fragment has its arguments Bundle.
            return q.e.c.j.b.b(this.fragment.getTransactionViewModel().getTransaction());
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
            // Missing arguments are a hard failure: the message names the fragment, and the
            // exception reaches whoever first asked for the arguments.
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
            // The fragment itself is passed for both arguments, whereas HeadingToOneFragment
            // passes its activity.
            return companion.a(this.fragment, this.fragment);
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
            // Passes every producer plus PaymentCelebrationViewModel's class to q.e.b.a.e.a.b.a
            // and returns its result. As built by the constructor, qualifier and stateProducer are
            // null.
            return q.e.b.a.e.a.b.a(this.fragment, this.qualifier, this.stateProducer, this.ownerProducer, t_2.b(PaymentCelebrationViewModel.class), this.parametersProducer);
        }
    }

    public EltaNixTransactionCelebrationDialogFragment() {
        // Hands CelebrationEvent.ELTANIX_MILESTONE and the celebration background drawable to
        // BaseViewModelFragment along with the remaining values as written.
        super(false, false, false, CelebrationEvent.ELTANIX_MILESTONE, Integer.valueOf(R.drawable.background_eltanix_celebration), 7, null);
        ViewModelParameters parameters = new ViewModelParameters(this);
        ViewModelOwnerProducer owner = new ViewModelOwnerProducer(this);
        // Only the producers are built here; nothing is resolved until createViewModel first reads
        // the delegate.
        this.celebrationViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, null, null, owner, parameters));
    }

    /**
     * Returns the navigation arguments, not a view model; the first call reads the Bundle.
     */
    public final TransactionCelebrationArgs getTransactionViewModel() {
        return (TransactionCelebrationArgs) this.viewModel$delegate.getValue();
    }

    @Override
    public PaymentCelebrationViewModel createViewModel() {
        return (PaymentCelebrationViewModel) this.celebrationViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so the map is emptied last.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
