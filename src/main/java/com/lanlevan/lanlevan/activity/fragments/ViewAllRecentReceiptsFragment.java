/*
 * Shows the full list of recent receipts through a ViewAllRecentReceiptsViewModel, which is given
 * a ReceiptsViewModel as its injection parameters. The isLorriTecFlow navigation argument decides,
 * on first use, where that ReceiptsViewModel is resolved. When true it comes from this fragment's
 * own store; otherwise it comes from the store owner that BackStackEntryProducer yields for
 * R.id.activity_tab. Reading viewModel therefore reads parentViewModel, which reads navArgs, which
 * needs the fragment's arguments bundle. Horizontal scroll events are passed into the
 * ReceiptsViewModel's recent receipts scroll state.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListFragment;

import com.lanlevan.lanlevan.hop.R;

import eventbus.EventHandler;

import extras.ViewModelExtras;

import functions.Producer;

import injection.InjectionExtensions;

import kotlin.Lazy;
import lazy.LazyFactory;
import lazy.LazyMode;
import lazy.SynchronizedLazy;

import navhelpers.BackStackEntryProducer;

import navigation.NavigationArgsLazy;

import receipts.ReceiptsViewModel;
import receipts.ViewAllRecentReceiptsViewModel;

import runtime.ClassReferences;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

import scope.InjectionScope;

import uievents.SaveHorizontalScrollPositionEvent;

import viewmodel.ViewModelLookup;

/**
 * Full recent receipts list; where its ReceiptsViewModel lives depends on the isLorriTecFlow
 * navigation argument.
 */
public final class ViewAllRecentReceiptsFragment extends BaseListFragment {
    /**
     * Built with synchronizedLazy rather than the LazyMode.NONE lazy used for viewModel;
     * ViewModelResolver runs on its first read.
     */
    public final SynchronizedLazy parentViewModel;
    /**
     * Parses ViewAllRecentReceiptsFragmentArgs from the bundle ArgumentsProvider supplies; reading
     * it on a fragment created without arguments throws IllegalStateException.
     */
    public final NavigationArgsLazy navArgs = new NavigationArgsLazy(ClassReferences.classOf(ViewAllRecentReceiptsFragmentArgs.class),
            new ArgumentsProvider(this));
    /**
     * Resolved in this fragment's own store with the parent ReceiptsViewModel as parameters, so
     * its first read triggers navArgs and parentViewModel in turn.
     */
    public final Lazy viewModel;

    public ViewAllRecentReceiptsFragment() {
        super(true, false, false, true, false, false, 0,
                false, false, false, false, 2018,
                null);
        ViewModelResolver viewModelResolver = new ViewModelResolver();
        LazyMode mode = LazyMode.NONE;
        parentViewModel = (SynchronizedLazy) LazyFactory.synchronizedLazy(viewModelResolver);

        ViewModelStoreOwnerProvider viewModelStoreOwnerProvider = new ViewModelStoreOwnerProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel = LazyFactory.lazyWithMode(mode, new ViewModelFactory(this, fragmentProvider, viewModelStoreOwnerProvider));
    }

    private final class ArgumentsProvider extends LambdaBase implements Producer {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Arguments are read at invoke time, so they need only be set before navArgs is first
            // read, not before construction.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                // The message includes the fragment so the failing instance can be identified from
                // the exception.
                throw new IllegalStateException(h_2.a(android.support.v4.media.a_2.a("Fragment "), fragment,
                        " has null arguments"));
            }
            return arguments;
        }
    }

    /**
     * Only the isLorriTecFlow false branch of ViewModelResolver uses this class, with
     * BackStackEntryProducer supplying the owner.
     */
    private final class ViewModelProvider extends LambdaBase implements Producer {
        public final Fragment fragment;
        public final Producer ownerProducer;

        public ViewModelProvider(Fragment fragment, Producer ownerProviderProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProviderProducer;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.fragment;
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            ViewModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
            InjectionScope scope = InjectionExtensions.getScope(fragment);
            return ViewModelLookup.resolveViewModel(ClassReferences.classOf(ReceiptsViewModel.class), viewModelStore, creationExtras,
                    null, scope, null);
        }
    }

    private final class FragmentProvider extends LambdaBase implements Producer {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    private final class ViewModelStoreOwnerProvider extends LambdaBase implements Producer {

        public ViewModelStoreOwnerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Despite its name, yields injection parameters wrapping parentViewModel's
            // ReceiptsViewModel, which ViewModelFactory hands to the lookup.
            return InjectionExtensions.parametersOf((ReceiptsViewModel) parentViewModel.getValue());
        }
    }

    private final class ViewModelFactory extends LambdaBase implements Producer {
        public final Fragment fragment;
        public final Producer ownerProducer;
        public final Producer parametersProducer;

        public ViewModelFactory(Fragment fragment, Producer ownerProviderProducer, Producer parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProviderProducer;
            this.parametersProducer = parametersProducer;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.fragment;
            Producer ownerProducer = this.ownerProducer;

            Producer parameters = this.parametersProducer;
            // FragmentProvider is the owner, so ViewAllRecentReceiptsViewModel is stored in this
            // fragment's own store whichever branch supplied its parameters.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            ViewModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
            InjectionScope scope = InjectionExtensions.getScope(fragment);
            return ViewModelLookup.resolveViewModel(ClassReferences.classOf(ViewAllRecentReceiptsViewModel.class), viewModelStore, creationExtras,
                    null, scope, parameters);
        }
    }

    @Override
    public final ViewModel getViewModel() {
        // Reading the lazy here is what first triggers the argument and parent view model lookups.
        return (ViewAllRecentReceiptsViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // Saved scroll state is restored once the adapter holds at least one item.
            adapter.setStateRestorationPolicy
                    (RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
    }

    private final class ViewModelResolver extends LambdaBase implements Producer {

        public ViewModelResolver() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Example: with isLorriTecFlow true, the ReceiptsViewModel is resolved in this
            // fragment's own ViewModelStore with its scope and extras. With false, it is resolved
            // from the owner BackStackEntryProducer returns for R.id.activity_tab.
            ReceiptsViewModel receiptsViewModel;
            // The shared view model comes either from this fragment's own store or from the activity tab's back stack entry
            if (((ViewAllRecentReceiptsFragmentArgs) navArgs.getValue()).isLorriTecFlow) {
                ViewAllRecentReceiptsFragment fragment = ViewAllRecentReceiptsFragment.this;
                new FragmentProvider(fragment);
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                ViewModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
                InjectionScope scope = InjectionExtensions.getScope(fragment);
                receiptsViewModel = (ReceiptsViewModel) ViewModelLookup.resolveViewModel(ClassReferences.classOf(ReceiptsViewModel.class),
                        viewModelStore, creationExtras, null, scope, null);
            } else {
                ViewAllRecentReceiptsFragment fragment = ViewAllRecentReceiptsFragment.this;
                // The lazy built below is read at once, so the lookup runs during this resolver
                // call instead of being deferred further.
                BackStackEntryProducer ownerProducer = new BackStackEntryProducer(fragment, R.id.activity_tab);
                receiptsViewModel = (ReceiptsViewModel) LazyFactory.lazyWithMode(LazyMode.NONE,
                        new ViewModelProvider(fragment, ownerProducer)).getValue();
            }
            return receiptsViewModel;
        }
    }

    /**
     * ReceiptHistoryFragment sends this event type to horizontalScrollState; here the scroll state
     * is passed to m of recentReceiptsScrollState on the ReceiptsViewModel reached through this
     * fragment's view model.
     */
    @EventHandler
    public final void onSaveHorizontalScrollPosition(SaveHorizontalScrollPositionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((ViewAllRecentReceiptsViewModel) viewModel.getValue()).receiptsViewModel.recentReceiptsScrollState.m(event.scrollState);
    }
}
