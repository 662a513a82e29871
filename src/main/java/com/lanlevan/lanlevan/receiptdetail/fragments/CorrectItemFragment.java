/*
 * Screen for correcting one receipt item. It resolves three view models lazily, in a chain:
 * navigation arguments give a receipt id and an item id, which parameterize a
 * ReceiptDetailSharedViewModel scoped to the receipt_details navigation graph, whose ids in turn
 * parameterize a fragment-scoped ItemViewModel. The view shows the item's fetch list in a
 * RecyclerView. The update button writes the observed item into the shared model, saves, and asks
 * to navigate to the receipt edit screen. Total and quantity events from the EventBus are
 * forwarded to the item model while the fragment is registered.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.R$id;
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.models.receipt.ReceiptItem;

import app.shared.core.events.AccountDisconnectedEvent;
import app.shared.core.events.NavigateEvent;
import app.shared.core.pricing.events.ReceiptTotalChangedEvent;
import app.shared.core.receipt.args.ReceiptSharedViewModel;
import app.shared.core.receipt.events.ItemQuantityUpdatedEvent;
import app.shared.core.receipt.viewmodel.ItemViewModel;
import app.shared.core.receipt.viewmodel.ReceiptDetailSharedViewModel;
import app.shared.core.utils.ViewUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class CorrectItemFragment extends Fragment {
    /**
     * Arguments are read only when getSharedViewModel is first called, through ArgumentsProvider,
     * so a fragment without arguments fails at that point and not at construction.
     */
    public final NavArgsLazy sharedViewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReceiptSharedViewModel.class), new ArgumentsProvider(this));
    /**
     * Created with LazyThreadSafetyMode.NONE, so it has no locking and must only be touched from
     * one thread.
     */
    public final Lazy itemViewModelLazy;
    /**
     * Resolved through the NavController on first access, so that access needs the fragment to be
     * attached to a navigation host.
     */
    public final Lazy receiptEditViewModelLazy;
    /**
     * Maps view ids to views found under getView(); it is emptied in onDestroyView so views from a
     * destroyed hierarchy are not returned later.
     */
    public HashMap viewCache;

    public CorrectItemFragment() {
        // Parameters for the nav-graph scoped view model, taken from the fragment arguments
        final class EditViewModelParameters extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
            @Override
            public final ParametersHolder invoke() {
                // Getting the argument-backed model here means the first access to the edit model
                // also reads the navigation arguments.
                return ParametersHolderKt.parametersOf(CorrectItemFragment.sharedViewModelOf(CorrectItemFragment.this).getReceiptId(),
                        CorrectItemFragment.sharedViewModelOf(CorrectItemFragment.this).getItemId());
            }

            public EditViewModelParameters() {
                super(0);
            }
        }
        Function0 sharedParameters = new EditViewModelParameters();
        // receipt_details is the navigation graph whose ViewModelStoreOwner holds this model, so
        // other fragments of that graph get the same instance.
        this.receiptEditViewModelLazy = LazyKt.lazy(new ReceiptEditViewModelProvider(this, R.id.receipt_details, null, sharedParameters));
        // Parameters for the item view model, taken from the nav-graph scoped view model
        final class ItemViewModelParameters extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
            @Override
            public final ParametersHolder invoke() {
                // The ids come from the already-resolved edit model rather than from the
                // arguments, so the first access to the item model triggers all three lookups in
                // turn.
                return ParametersHolderKt.parametersOf(CorrectItemFragment.editViewModelOf(CorrectItemFragment.this).getReceiptId(),
                        CorrectItemFragment.editViewModelOf(CorrectItemFragment.this).getItemId());
            }

            public ItemViewModelParameters() {
                super(0);
            }
        }
        Function0 sharedParameters2 = new ItemViewModelParameters();
        // No qualifier or state supplier is given; FragmentScopeProvider ties the item model to
        // this fragment's own store.
        this.itemViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ItemViewModelProvider(this, null, null, new FragmentScopeProvider(this), sharedParameters2));
    }

    /**
     * Static bridges that let the nested listener and parameter classes reach the lazily resolved
     * models.
     */
    public static final ReceiptDetailSharedViewModel editViewModelOf(CorrectItemFragment fragment) {
        return fragment.getEditViewModel();
    }

    public static final ReceiptSharedViewModel sharedViewModelOf(CorrectItemFragment fragment) {
        return fragment.getSharedViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each emission turns the options menu on or off, so onCreateOptionsMenu runs only while
        // the shared model's flag is true.
        this.getEditViewModel().getMenuVisibility().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                CorrectItemFragment fragment = CorrectItemFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                fragment.setHasOptionsMenu(it.booleanValue());
            }
        });
        return inflater.inflate(R.layout.fragment_correct_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findCachedView depends on getView(), which is set only after onCreateView returns, so
        // this lookup works here but would return null earlier.
        RecyclerView rv_correct_item_container = (RecyclerView)this.findCachedView(R$id.rv_correct_item_container);
        Intrinsics.checkNotNullExpressionValue(rv_correct_item_container, "rv_correct_item_container");
        ViewUtils.setupRecyclerView(rv_correct_item_container);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        FetchListAdapter adapter = new FetchListAdapter(viewLifecycleOwner, null, 2, null);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R$id.rv_correct_item_container);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_correct_item_container");
        recyclerView.setAdapter(adapter);
        LiveData fetchItems = this.getItemViewModel().getFetchItems();
        viewLifecycleOwner = this.getViewLifecycleOwner();
        // Every new list from the item model replaces the adapter's contents.
        Observer observer = new ListSubmitObserver<>(adapter);
        fetchItems.observe(viewLifecycleOwner, observer);
        // The click listener is replaced on each emission, so the button always saves the most
        // recently observed item; before the first emission this code sets no listener.
        this.getItemViewModel().getReceiptItem().observe(this.getViewLifecycleOwner(), new Observer<ReceiptItem>() {
            @Override
            public final void onChanged(ReceiptItem receiptItem) {
                Button btn_update_receipt_item = (Button)CorrectItemFragment.this.findCachedView(R$id.btn_update_receipt_item);
                btn_update_receipt_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The item is updated before saveChanges so the save includes the
                        // correction, and the navigation to receiptEditFragment is posted only
                        // after both.
                        ReceiptDetailSharedViewModel editViewModel = CorrectItemFragment.editViewModelOf(CorrectItemFragment.this);
                        ReceiptItem updatedItem = receiptItem;
                        Intrinsics.checkNotNullExpressionValue(updatedItem, "updatedItem");
                        editViewModel.updateReceiptItem(updatedItem);
                        CorrectItemFragment.editViewModelOf(CorrectItemFragment.this).saveChanges();
                        EventBus.getDefault().post(new NavigateEvent(R.id.receiptEditFragment, false, null, 6, null));
                    }
                });
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Runs only after the menu-visibility observer has called setHasOptionsMenu(true).
        inflater.inflate(R.menu.receipt_detail_menu, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkNotNullExpressionValue(eventBus, "EventBus.getDefault()");
        // Registration happens in onResume and is removed in onDestroyView, so the @Subscribe
        // handlers below run only between those two points.
        ViewUtils.registerEventBus(eventBus, this);
    }

    @Override
    public void onDestroyView() {
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkNotNullExpressionValue(eventBus, "EventBus.getDefault()");
        ViewUtils.unregisterEventBus(eventBus, this);
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any menu item other than receipt_view_action gets the default handling.
        if (item.getItemId() != R.id.receipt_view_action) {
            return super.onOptionsItemSelected(item);
        } else {
            // Observing with the view lifecycle owner makes LiveData deliver the current value, if
            // any, to StringArrayObserver, which posts a navigation event for every emission it
            // receives.
            LiveData selectedStrings = this.getEditViewModel().getSelectedStrings();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            Observer observer = StringArrayObserver.INSTANCE;
            selectedStrings.observe(viewLifecycleOwner, observer);
            return true;
        }
    }

    @Subscribe
    public final void onItemPriceUpdated(ReceiptTotalChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.getItemViewModel().updatePrice(event.getTotal());
        EventBus.getDefault().post(new AccountDisconnectedEvent());
    }

    @Subscribe
    public final void onItemQuantityUpdated(ItemQuantityUpdatedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The quantity carried by the event replaces the item model's quantity.
        this.getItemViewModel().updateQuantity(event.getQuantity());
    }

    public final ReceiptDetailSharedViewModel getEditViewModel() {
        return (ReceiptDetailSharedViewModel)this.receiptEditViewModelLazy.getValue();
    }

    public final ReceiptSharedViewModel getSharedViewModel() {
        return (ReceiptSharedViewModel)this.sharedViewModelDelegate.getValue();
    }

    public final ItemViewModel getItemViewModel() {
        return (ItemViewModel)this.itemViewModelLazy.getValue();
    }

    /**
     * The map is kept but emptied, so the next lookup searches the new view hierarchy.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The first call creates the map. A miss searches under the root view and caches the result; a
     * null found this way is stored, but it still counts as a miss on the next call. Returns null
     * while there is no view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
