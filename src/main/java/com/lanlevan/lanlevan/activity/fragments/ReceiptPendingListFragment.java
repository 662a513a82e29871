/*
 * Shows pending receipts as a list backed by a ReceiptPendingViewModel. A ReceiptsViewModel is
 * resolved lazily from the store of the object the nav controller returns for R.id.activity_tab.
 * It is then passed as injection parameters when ReceiptPendingViewModel is resolved from this
 * fragment's own store. Both lookups wait until getViewModel is first called, and the adapter
 * restores saved state once it holds items.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListFragment;

import com.lanlevan.lanlevan.hop.R;

import extras.ViewModelExtras;

import functions.Producer;

import injection.InjectionExtensions;

import kotlin.Lazy;
import lazy.LazyFactory;
import lazy.LazyMode;

import receipts.ReceiptPendingViewModel;
import receipts.ReceiptsViewModel;

import runtime.ClassReferences;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

import scope.InjectionScope;

import viewmodel.ViewModelLookup;

public final class ReceiptPendingListFragment extends BaseListFragment {
    /**
     * Resolved on the first getViewModel call; that first read also resolves parentEntry through
     * ViewModelStoreOwnerProvider.
     */
    public final Lazy viewModel;
    /**
     * Holds the resolved ReceiptsViewModel, not a back stack entry, despite its name.
     */
    public final Lazy parentEntry;

    public ReceiptPendingListFragment() {
        super(true, false, false, true, false, false, 0,
                false, false, false, false, 2018,
                null);
        // The lazies defer the findNavController call until first read, because that call needs
        // the fragment placed in a navigation host.
        ParentEntryProvider parentEntryProvider = new ParentEntryProvider(this);
        LazyMode mode = LazyMode.NONE;
        parentEntry = LazyFactory.lazyWithMode(mode, new ViewModelProvider(this, parentEntryProvider));

        ViewModelStoreOwnerProvider viewModelStoreOwnerProvider = new ViewModelStoreOwnerProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel = LazyFactory.lazyWithMode(mode, new ViewModelFactory(this, fragmentProvider, viewModelStoreOwnerProvider));
    }

    private final class ParentEntryProvider extends LambdaBase implements Producer {
        public final Fragment fragment;

        public ParentEntryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Whatever this returns is cast to ViewModelStoreOwner by ViewModelProvider, so it
            // must implement that interface.
            return androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .g(R.id.activity_tab);
        }
    }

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
            // No parameters are passed, so the ReceiptsViewModel is resolved from the store, the
            // extras and the fragment's injection scope alone.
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
            // Yields the injection parameters, not a store owner; reading parentEntry here means
            // the pending view model cannot be built until the activity tab lookup succeeds.
            return InjectionExtensions.parametersOf((ReceiptsViewModel) parentEntry.getValue());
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
            // The owner comes from FragmentProvider, so the pending view model lives in this
            // fragment's own store.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            ViewModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
            InjectionScope scope = InjectionExtensions.getScope(fragment);
            return ViewModelLookup.resolveViewModel(ClassReferences.classOf(ReceiptPendingViewModel.class), viewModelStore, creationExtras,
                    null, scope, parameters);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.Adapter adapter = this.adapter;
        // Unlike ReceiptHistoryFragment, this list never waits for content items: with
        // PREVENT_WHEN_EMPTY, saved state is restored as soon as the adapter holds at least one
        // item of any kind.
        if (adapter != null) {
            adapter.setStateRestorationPolicy
                    (RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
    }

    @Override
    public final ViewModel getViewModel() {
        // Declared as ViewModel to match the base class; the cast throws ClassCastException if the
        // lookup returns another type.
        return (ReceiptPendingViewModel) viewModel.getValue();
    }
}
