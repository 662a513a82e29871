/*
 * Shows receipt history as a list and forwards chart, scroll and navigation events to a
 * ReceiptHistoryViewModel. Two lazies chain the view models. parentEntry resolves a
 * ReceiptsViewModel from the store of the object the nav controller returns for R.id.activity_tab.
 * viewModel then resolves ReceiptHistoryViewModel from this fragment's own store, passing that
 * ReceiptsViewModel as its injection parameters. The adapter's restoration policy starts at
 * PREVENT and moves to PREVENT_WHEN_EMPTY once content items reach the list.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListFragment;

import com.lanlevan.lanlevan.hop.R;

import eventbus.EventDispatcher;
import eventbus.EventHandler;

import events.ChartRangeChangedEvent;
import events.NextChartClickedEvent;
import events.PreviousChartClickedEvent;
import events.ViewAllRecentReceiptsEvent;

import extras.ViewModelExtras;

import functions.Producer;

import injection.InjectionExtensions;

import java.util.List;

import kotlin.Lazy;
import lazy.LazyFactory;
import lazy.LazyMode;

import listitems.ContentListItem;
import listitems.ListItem;

import receipts.ReceiptHistoryViewModel;
import receipts.ReceiptsViewModel;

import runtime.ClassReferences;
import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

import scope.InjectionScope;

import uievents.BottomBarScrollEvent;
import uievents.NavigationEvent;
import uievents.SaveHorizontalScrollPositionEvent;

import viewmodel.ViewModelLookup;

public final class ReceiptHistoryFragment extends BaseListFragment {
    /**
     * Holds the ReceiptHistoryViewModel; its first read also resolves parentEntry through
     * ViewModelStoreOwnerProvider, so both view models come into being on the first getViewModel
     * call.
     */
    public final Lazy viewModel;
    /**
     * Despite its name, holds the ReceiptsViewModel that ViewModelProvider resolves, not the store
     * owner itself.
     */
    public final Lazy parentEntry;

    public ReceiptHistoryFragment() {
        super(false, false, false, true, false, false, 0,
                false, false, false, false, 2023,
                null);
        // Only the producers are built here; findNavController is not called until parentEntry is
        // first read, because it throws for a fragment not yet placed in a navigation host.
        ParentEntryProvider parentEntryProvider = new ParentEntryProvider(this);
        LazyMode mode = LazyMode.NONE;
        parentEntry = LazyFactory.lazyWithMode(mode, new ViewModelProvider(this, parentEntryProvider));

        // Despite its name, this producer yields injection parameters wrapping the parent
        // ReceiptsViewModel, while FragmentProvider is the one that supplies the store owner.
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
            // No parameters are passed, unlike ViewModelFactory, so ReceiptsViewModel is resolved
            // from the store, the extras and the fragment's injection scope alone.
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
            // Reading parentEntry here forces the activity tab lookup, so the first access to
            // viewModel fails whenever that lookup fails.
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
            // The owner is the fragment itself via FragmentProvider, so the history view model
            // lives in this fragment's store while its parameters carry the parent
            // ReceiptsViewModel.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            ViewModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
            InjectionScope scope = InjectionExtensions.getScope(fragment);
            return ViewModelLookup.resolveViewModel(ClassReferences.classOf(ReceiptHistoryViewModel.class), viewModelStore, creationExtras,
                    null, scope, parameters);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.Adapter adapter = this.adapter;
        // Holds back restored scroll state until onCurrentListChanged sees a content item, so a
        // saved position is not applied to a list holding no content items.
        if (adapter != null) {
            adapter.setStateRestorationPolicy
                    (RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        }
    }

    @Override
    public final ReceiptHistoryViewModel getViewModel() {
        return (ReceiptHistoryViewModel) viewModel.getValue();
    }

    @Override
    public final void onCurrentListChanged(List<ListItem> previousList, List<ListItem> currentList) {
        Intrinsics.checkNotNullParameter(previousList, "previousList");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        super.onCurrentListChanged(previousList, currentList);
        // Example: a list whose items are all non-ContentListItem leaves any false and the policy
        // at PREVENT; the first list containing one ContentListItem sets any true and switches to
        // PREVENT_WHEN_EMPTY, letting saved state apply. Later lists without content never switch
        // it back.
        boolean any = false;
        boolean notEmpty = !currentList.isEmpty();
        if (notEmpty) {
            for (Object element : currentList) {
                if (((ListItem) element) instanceof ContentListItem) {
                    any = true;
                    break;
                }
            }
        }
        // Once content items are present, the adapter state is restored only when the list is not empty
        if (any) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setStateRestorationPolicy
                        (RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens opened on top, so the event is sent
        // once per resume rather than once per creation.
        getViewModel().analytics.event("Activity Viewed").send();
    }

    @EventHandler
    public final void onChartRangeChanged(ChartRangeChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getViewModel().onChartRangeChanged(event);
    }

    @EventHandler
    public final void onBottomBarScrollEvent(BottomBarScrollEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reacts only to events naming the activity tab, and calls p0(0) on the recycler view of
        // whichever binding isGridMode selects; the early return keeps the list binding untouched
        // in grid mode.
        if (event.tabId == R.id.activity_tab) {
            if (isGridMode) {
                gridBinding().recyclerView.p0(0);
                return;
            }
            listBinding().recyclerView.p0(0);
        }
    }

    @EventHandler
    public final void onSaveHorizontalScrollPosition(SaveHorizontalScrollPositionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Passes the event's scroll state to m of horizontalScrollState on the ReceiptsViewModel
        // held by the history view model; ViewAllRecentReceiptsFragment routes the same event type
        // to recentReceiptsScrollState instead.
        getViewModel().receiptsViewModel.horizontalScrollState.m(event.scrollState);
    }

    @EventHandler
    public final void onNextChartClicked(NextChartClickedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getViewModel().onNextChartClicked(event);
    }

    @EventHandler
    public final void onPreviousChartClicked(PreviousChartClickedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getViewModel().onPreviousChartClicked(event);
    }

    @EventHandler
    public final void onViewAllRecentReceipts(ViewAllRecentReceiptsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Passes null to m of recentReceiptsScrollState before the navigation event is posted;
        // this is the same state the all-receipts screen later feeds from its own scroll events.
        getViewModel().receiptsViewModel.recentReceiptsScrollState.m(null);
        // Navigation goes through the event bus rather than a direct nav controller call, and the
        // action is built with false as its only argument.
        EventDispatcher.getDefault().post(
                new NavigationEvent(new ReceiptHistoryFragmentDirections.ActionReceiptHistoryFragmentToViewAllRecentReceiptsFragment(false), null, null, null, 14)
        );
    }
}
