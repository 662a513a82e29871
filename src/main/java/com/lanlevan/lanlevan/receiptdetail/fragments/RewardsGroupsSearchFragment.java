/*
 * Shows search results for one receipt and rewards group in a body list, beside a header list that
 * is hidden but still filled with initial items. Two view models are created lazily: a shared
 * detail model scoped to the receipt_details navigation graph and parameterised by the navigation
 * arguments, and a search model whose parameters are read from that detail model. EventBus
 * handlers, active only between onResume and onPause, turn scan, selection and query events into
 * navigation posts or view model calls. The shouldScrollToTop flag, set by these handlers, decides
 * whether rows inserted into the body list scroll it to the top.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.hop.R;

import app.shared.core.StringArrayMapper;
import app.shared.core.navigation.NavigationEvent;
import app.shared.core.list.FetchListItem;
import app.shared.core.list.FetchListViewHolder;
import app.shared.core.analytics.events.AnalyticsEvent;
import app.shared.core.receipt.events.BarcodeScanEvent;
import app.shared.core.receipt.events.ItemSelectedEvent;
import app.shared.core.receipt.events.SearchQueryEvent;
import app.shared.core.receipt.navigation.ReceiptDetailArgs;
import app.shared.core.receipt.navigation.RewardsGroupSearchDirections;
import app.shared.core.receipt.viewmodels.ReceiptDetailSharedViewModel;
import app.shared.core.receipt.viewmodels.RewardsGroupsSearchViewModel;
import app.shared.core.util.Analytics;
import app.shared.core.util.ViewUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.e.c.j.a;
import q.e.c.j.b;

public final class RewardsGroupsSearchFragment extends Fragment {
    /**
     * Maps view ids to views from the current view; filled by _$_findCachedViewById and emptied in
     * onDestroyView so a recreated view is never served views from the old one.
     */
    public HashMap _$_findViewCache;
    /**
     * Parses ReceiptDetailArgs on the first getArgs call from the bundle supplied by
     * ArgumentsProvider.
     */
    public final NavArgsLazy args$delegate;
    /**
     * Default lazy, which is synchronized, so concurrent first calls still get one instance.
     */
    public final Lazy detailViewModel$delegate;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read of this value must not race with
     * another thread.
     */
    public final Lazy searchViewModel$delegate;
    /**
     * True at start and after a new query, false after an item is selected or the barcode observer
     * fires; read only when rows are inserted into the body list.
     */
    public boolean shouldScrollToTop;

    /**
     * Only builds the lazy holders; no arguments, navigation or view model is touched until a
     * getter is first called, so construction works before the fragment is attached.
     */
    public RewardsGroupsSearchFragment() {
        // Parameters for the shared detail view model, taken from the navigation arguments.
        final class RewardsGroupsSearchFragment$detailViewModel$2 extends Lambda<a> implements Function0<a> {
            @Override
            public final a invoke() {
                // Both ids come from getArgs, so the fragment arguments must be readable whenever
                // the detail view model is first resolved.
                return b.b(RewardsGroupsSearchFragment.access$getArgs$p(RewardsGroupsSearchFragment.this).getReceiptId(),
                        RewardsGroupsSearchFragment.access$getArgs$p(RewardsGroupsSearchFragment.this).getGroupId());
            }

            public RewardsGroupsSearchFragment$detailViewModel$2() {
                super(0);
            }
        }
        // Parameters for the search view model, taken from the shared detail view model.
        final class RewardsGroupsSearchFragment$searchViewModel$2 extends Lambda<a> implements Function0<a> {
            @Override
            public final a invoke() {
                // Building the search view model reads the detail view model here, so its
                // parameters follow the receipt and group the shared model holds, and the detail
                // model must resolve first.
                return b.b(RewardsGroupsSearchFragment.access$getDetailViewModel$p(RewardsGroupsSearchFragment.this).getReceiptId(),
                        RewardsGroupsSearchFragment.access$getDetailViewModel$p(RewardsGroupsSearchFragment.this).getGroupId());
            }

            public RewardsGroupsSearchFragment$searchViewModel$2() {
                super(0);
            }
        }
        // The two nulls land in the qualifier and in the field named parentOwnerProvider;
        // ParentOwnerProvider(this) lands in the field named $this_fragmentScopedViewModel and the
        // search parameter lambda in parameters.
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, null, null, new ParentOwnerProvider(this), new RewardsGroupsSearchFragment$searchViewModel$2());
        this.args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ReceiptDetailArgs.class), new ArgumentsProvider(this));
        // The instance lives in the receipt_details back-stack entry's store rather than this
        // fragment's, so it outlives this fragment's view while that graph stays on the back
        // stack.
        this.detailViewModel$delegate = LazyKt.lazy(new NavGraphViewModelProvider(this, R.id.receipt_details, null, new RewardsGroupsSearchFragment$detailViewModel$2()));
        this.searchViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelFactoryProvider);
        // Starting true lets the first results shown scroll the body list to the top.
        this.shouldScrollToTop = true;
    }

    /**
     * Static accessors let the local classes and observers below reach this fragment's args, view
     * model and scroll flag.
     */
    public static final ReceiptDetailSharedViewModel access$getDetailViewModel$p(RewardsGroupsSearchFragment rewardsGroupsSearchFragment) {
        return rewardsGroupsSearchFragment.getDetailViewModel();
    }

    public static final ReceiptDetailArgs access$getArgs$p(RewardsGroupsSearchFragment rewardsGroupsSearchFragment) {
        return rewardsGroupsSearchFragment.getArgs();
    }

    public static final boolean access$getShouldScrollToTop$p(RewardsGroupsSearchFragment rewardsGroupsSearchFragment) {
        return rewardsGroupsSearchFragment.shouldScrollToTop;
    }

    public static final void access$setShouldScrollToTop$p(RewardsGroupsSearchFragment rewardsGroupsSearchFragment, boolean z) {
        rewardsGroupsSearchFragment.shouldScrollToTop = z;
    }

    /**
     * The first call runs NavGraphViewModelProvider.invoke; in the lifecycle that first call comes
     * from onCreateView.
     */
    public final ReceiptDetailSharedViewModel getDetailViewModel() {
        return (ReceiptDetailSharedViewModel) this.detailViewModel$delegate.getValue();
    }

    public final ReceiptDetailArgs getArgs() {
        return (ReceiptDetailArgs) this.args$delegate.getValue();
    }

    /**
     * The first call builds the search view model, whose parameter lambda reads
     * getDetailViewModel.
     */
    public final RewardsGroupsSearchViewModel getSearchViewModel() {
        return (RewardsGroupsSearchViewModel) this.searchViewModel$delegate.getValue();
    }

    @Subscribe
    public final void onScanBarcode(BarcodeScanEvent barcodeScanEvent) {
        Intrinsics.checkNotNullParameter(barcodeScanEvent, "event");
        EventBus.getDefault().post(new AnalyticsEvent("barcode_scan_start", null, 2, null));
        // Navigates with the ids from the navigation arguments, not from the detail view model.
        EventBus.getDefault().post(new NavigationEvent(RewardsGroupSearchDirections.Companion.barcodeAction(getArgs().getReceiptId(), getArgs().getGroupId()), null, null, null, 14, null));
    }

    @Subscribe
    public final void onCorrectedItemSelect(ItemSelectedEvent itemSelectedEvent) {
        Intrinsics.checkNotNullParameter(itemSelectedEvent, "event");
        // Records the choice in the shared model, then clears shouldScrollToTop so rows inserted
        // afterward do not scroll the body list to the top.
        getDetailViewModel().selectItem(itemSelectedEvent.getItemId());
        this.shouldScrollToTop = false;
        Analytics.instance.hideKeyboard(getActivity());
        EventBus.getDefault().post(new NavigationEvent(RewardsGroupSearchDirections.Companion.selectionAction(getArgs().getReceiptId(), getArgs().getGroupId()), null, null, null, 14, null));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // Called only once setHasOptionsMenu(true) has been set by the menuVisible observer in
        // onCreateView.
        menuInflater.inflate(R.menu.receipt_detail_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Menu visibility follows the shared model's menuVisible value while this view exists; a
        // null value fails the not-null check below.
        getDetailViewModel().getMenuVisible().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean visible) {
                Fragment fragment = RewardsGroupsSearchFragment.this;
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                fragment.setHasOptionsMenu(visible);
            }
        });
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_rewards_group_search, viewGroup, false);
    }

    @Subscribe
    public final void onNewSearchQuery(SearchQueryEvent searchQueryEvent) {
        Intrinsics.checkNotNullParameter(searchQueryEvent, "event");
        // Set before the query changes so the results it produces scroll the list to the top.
        this.shouldScrollToTop = true;
        getSearchViewModel().updateQuery(searchQueryEvent.getQuery());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any other item falls through to the default handling.
        if (menuItem.getItemId() != R.id.receipt_view_action) {
            return super.onOptionsItemSelected(menuItem);
        }
        // A new observer is added on every tap of this action while the view lives, replacing the
        // previous one. Each later barcode change posts one navigation event.
        getDetailViewModel().getSelectedBarcodes().removeObservers(getViewLifecycleOwner());
        // If selectedBarcodes already holds a value, LiveData delivers it to this new observer
        // once the view is started, so the tap itself can navigate straight away.
        getDetailViewModel().getSelectedBarcodes().observe(getViewLifecycleOwner(), new Observer<String[]>() {
            @Override
            public final void onChanged(String[] barcodes) {
                // Cleared so rows inserted after this navigation do not scroll the body list to
                // the top.
                RewardsGroupsSearchFragment.access$setShouldScrollToTop$p(RewardsGroupsSearchFragment.this, false);
                EventBus.getDefault().post(new NavigationEvent(StringArrayMapper.Companion.receiptViewAction(barcodes), null, null, null, 14, null));
            }
        });
        // Returning true marks the item as handled.
        return true;
    }

    @Override
    public void onPause() {
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkNotNullExpressionValue(eventBus, "EventBus.getDefault()");
        // Pairs with the registration in onResume, so the @Subscribe handlers run only while the
        // fragment is resumed and cannot post navigation from a paused screen.
        ViewUtils.unregisterEventBus(eventBus, this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkNotNullExpressionValue(eventBus, "EventBus.getDefault()");
        // Registered after super.onResume so events arrive only once the fragment is fully
        // resumed.
        ViewUtils.registerEventBus(eventBus, this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The header list is hidden yet still given its own adapter with the search model's
        // initial items.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(com.lanlevan.lanlevan.R.id.rv_rewards_group_search_container_header);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_rewards_group_search_container_header");
        ViewUtils.hide(recyclerView);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ListAdapter<FetchListItem, FetchListViewHolder> fetchListAdapter = new FetchListAdapter(viewLifecycleOwner, null, 2, null);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(com.lanlevan.lanlevan.R.id.rv_rewards_group_search_container_header);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rv_rewards_group_search_container_header");
        recyclerView2.setAdapter(fetchListAdapter);
        // First access of the search view model in the lifecycle; the detail view model was
        // already resolved in onCreateView.
        fetchListAdapter.submitList(getSearchViewModel().getInitialItems());
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        FetchListAdapter fetchListAdapter2 = new FetchListAdapter(viewLifecycleOwner2, null, 2, null);
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items,
        // so a position saved before view recreation is applied once results arrive, not to an
        // empty list.
        fetchListAdapter2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(com.lanlevan.lanlevan.R.id.rv_rewards_group_search_container_body);
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rv_rewards_group_search_container_body");
        recyclerView3.setAdapter(fetchListAdapter2);
        // Scrolls the result list back to the top unless an item was just selected.
        final class RewardsGroupsSearchFragment$onViewCreated$1 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // The flag is read each time rows are inserted, not when the callback is
                // registered, so later handler changes take effect.
                if (RewardsGroupsSearchFragment.access$getShouldScrollToTop$p(RewardsGroupsSearchFragment.this)) {
                    ((RecyclerView) RewardsGroupsSearchFragment.this._$_findCachedViewById(com.lanlevan.lanlevan.R.id.rv_rewards_group_search_container_body))
                            .scrollToPosition(0);
                }
            }

            public RewardsGroupsSearchFragment$onViewCreated$1() {
                super(0);
            }
        }
        ViewUtils.scrollToTopOnInsert(fetchListAdapter2, new RewardsGroupsSearchFragment$onViewCreated$1());
        // Observing on the view lifecycle stops updates when the view is destroyed; the next view
        // adds a fresh observer and adapter.
        getSearchViewModel().getSearchResults().observe(getViewLifecycleOwner(), new ListSubmitObserver<>(fetchListAdapter2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so lookups on a recreated view find its new views.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks views up by id once and caches them until the view is destroyed.
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        // A missing entry or a cached null both trigger a fresh lookup, so an id absent from the
        // layout is searched on every call.
        if (view == null) {
            View view2 = getView();
            // Before onCreateView returns or after the view is destroyed there is no view, so null
            // is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }
}
