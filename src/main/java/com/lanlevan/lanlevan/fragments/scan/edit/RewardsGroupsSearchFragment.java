/*
 * Shows a searchable grid of brands for one receipt and reports the tapped brand to the host
 * activity. onAttach injects dependencies and requires the activity to be a Listener.
 * onActivityCreated restores any saved brand, builds the adapter and reads the receipt item from
 * the arguments. onStart merges a single repository request with search box input into one
 * debounced stream, which turns each query into a brand list and fills the adapter; onStop
 * disposes it. A tap on a tile unmarks the previous brand, marks the new one and sends the
 * listener a CorrectReceiptItem built from that brand and any existing item.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.decoration.GridSpacesDecoration;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.FragmentBrandsSearchSelectBinding;
import com.lanlevan.lanlevan.databinding.ListItemBrandsSearchSelectTileBinding;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.utils.PartnerBrandSort;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;
import com.lanlevan.lanlevan.viewModels.receiptedit.CorrectReceiptItem;
import com.lanlevan.lanlevan.viewModels.receiptedit.MutableReceiptItemViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RewardsGroupsSearchFragment extends Fragment {
    private FragmentBrandsSearchSelectBinding binding;

    /**
     * These views are assigned by ButterKnife.bind in onViewCreated, so onActivityCreated and the
     * stream built in onStart can rely on them.
     */
    @BindView(R.id.receipt_item_editing_search)
    EditText searchBox;

    @BindView(R.id.search_progress)
    ProgressBar searchProgress;

    private BrandSearchAdapter adapter;

    @BindView(R.id.receipt_item_editing_grid)
    RecyclerView brandGrid;

    @BindView(R.id.receipt_edit_empty_message)
    View emptyView;

    /**
     * SELECTED_BRAND_KEY is used for saved instance state; the other two are argument keys written
     * by newInstance.
     */
    private static final String SELECTED_BRAND_KEY = "SELECTED_BRAND_KEY";
    private static final String RECEIPT_ID_KEY = "RECEIPT_ID_KEY";
    private static final String RECEIPT_ITEM_KEY = "RECEIPT_ITEM_KEY";

    @Inject StringManager stringManager;
    @Inject ChallengeRepository challengeRepository;

    /**
     * This is the brand restored from saved state; setBrands marks the equal brand as selected
     * each time the list is refilled.
     */
    @Nullable private BrandViewModel savedPartnerBrand;
    @Nullable private CorrectReceiptItem item;
    /**
     * Holds the subscription made in onStart, which onStop disposes and nulls so that only one is
     * live at a time.
     */
    @Nullable Disposable searchDisposable;

    /**
     * Shared by two paths: the request stream loads it with the fetched groups, and the map step
     * in onStart uses it to turn each query string into the list to show.
     */
    private final PartnerBrandSort brandSort = new PartnerBrandSort(PartnerBrandSort.EmptyQueryStrategy.ALPHABETICAL);

    /**
     * selected is the holder that was tapped last, and getSelectedBrandVM reads whatever brand
     * that holder currently shows; selectedBrand keeps the model tapped, so its mark can be
     * cleared on the next tap.
     */
    @Nullable private BrandViewHolder selected;
    @Nullable private BrandViewModel selectedBrand;

    /**
     * Not static, so onClickBrand can reach the fragment's adapter, selection fields and listener.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder {

        private ListItemBrandsSearchSelectTileBinding binding;

        private BrandViewHolder(View itemView) {
            super(itemView);
            // The data binding holds the tile's brand, and ButterKnife then attaches the click
            // handler to brand_search_parent.
            binding = DataBindingUtil.bind(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(BrandViewModel model) {
            binding.setBrand(model);
            // Applies the model now instead of on the next frame, so a recycled tile doesn't keep
            // showing its old brand.
            binding.executePendingBindings();
        }

        @OnClick(R.id.brand_search_parent)
        void onClickBrand() {
            // indexOf relies on BrandViewModel.equals; it returns -1 once a newer search has
            // dropped the old brand, and then only the model is unmarked.
            if (selectedBrand != null) {
                selectedBrand.setSelected(false);
                int index = adapter.brands.indexOf(selectedBrand);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }
            selected = this;
            selectedBrand = binding.getBrand();
            changeUIForSelection(true);
            // Without an item from the arguments, only the brand is set; otherwise the item's
            // receipt item, price and quantity are carried over with the new brand.
            if (item == null) {
                listener.onRewardsGroupSelected(new CorrectReceiptItem(binding.getBrand(), null, null, null));
            } else {
                listener.onRewardsGroupSelected(item.copy(binding.getBrand(), item.getReceiptItem(), item.getPrice(), item.getQuantity()));
            }
        }
    }

    private class BrandSearchAdapter extends RecyclerView.Adapter<BrandViewHolder> {

        private final ArrayList<BrandViewModel> brands = new ArrayList<>(0);

        /**
         * Replaces the whole list, marking any brand equal to savedPartnerBrand as selected; for
         * example, with three brands where the second equals it, position 1 shows as selected.
         * notifyDataSetChanged redraws every tile because no diff is computed.
         */
        private void setBrands(List<BrandViewModel> newBrands) {
            brands.clear();
            brands.ensureCapacity(newBrands.size());
            for (BrandViewModel brand : newBrands) {
                if (savedPartnerBrand != null && brand.equals(savedPartnerBrand)) {
                    brand.setSelected(true);
                }
                brands.add(brand);
            }
            brands.trimToSize();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }

        @Override
        public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is the layout id itself, so it can be inflated directly.
            return new BrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(BrandViewHolder holder, int position) {
            holder.bind(brands.get(position));
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.list_item_brands_search_select_tile;
        }
    }

    private Listener listener;

    public interface Listener {
        void onRewardsGroupSelected(@Nullable CorrectReceiptItem selection);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach makes stringManager and challengeRepository available to
        // every later callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that isn't a Listener fails at attach time rather than on the first tap.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
        listener = (Listener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brands_search_select, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            Object passedItem = savedInstanceState.getSerializable(SELECTED_BRAND_KEY);
            if (passedItem != null) {
                savedPartnerBrand = (BrandViewModel) passedItem;
            }
        }

        searchBox.setHint(stringManager.getString(R.string.receipt_add_item_search_hint));

        adapter = new BrandSearchAdapter();
        brandGrid.addItemDecoration(new GridSpacesDecoration(getResources(), 2.0F));
        brandGrid.setAdapter(adapter);

        // Relies on the arguments set by newInstance; a null item leaves the binding's item unset.
        item = (CorrectReceiptItem) getArguments().getSerializable(RECEIPT_ITEM_KEY);
        if (item != null) {
            binding.setItem(new MutableReceiptItemViewModel(item, item.getReceiptItem(), false));
        }

        binding.executePendingBindings();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Disposes any earlier stream so that each start subscribes exactly once.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        // The spinner shows for every emission, but only a query that stays quiet for 250 ms
        // reaches brandSort; typing "co" then "cof" within that window sorts only "cof". observeOn
        // moves the result back to the main thread for the view updates.
        searchDisposable = Observable.merge(
                createRequestObservable(),
                createSearchObservable()
        ).doOnNext(startSearch -> searchProgress.setVisibility(View.VISIBLE))
                .debounce(250, TimeUnit.MILLISECONDS)
                .map(brandSort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brands -> {
                    searchProgress.setVisibility(View.GONE);
                    // An empty result hides the grid and leaves the adapter's previous list in
                    // place.
                    if (brands.isEmpty()) {
                        brandGrid.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        brandGrid.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        adapter.setBrands(brands);
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        AndroidHelper.hideKeyboardWithActivity(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the brand that the selected holder currently shows; it comes back as
        // savedPartnerBrand.
        if (getSelectedBrandVM() != null) {
            outState.putSerializable(SELECTED_BRAND_KEY, getSelectedBrandVM());
        }
    }

    /**
     * purchaseId identifies the receipt whose rewards groups are requested; a null correctItem
     * makes a tap build a CorrectReceiptItem that holds only the brand.
     */
    public static RewardsGroupsSearchFragment newInstance(String purchaseId, @Nullable CorrectReceiptItem correctItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(RECEIPT_ID_KEY, purchaseId);
        bundle.putSerializable(RECEIPT_ITEM_KEY, correctItem);
        RewardsGroupsSearchFragment fragment = new RewardsGroupsSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Observable<String> createRequestObservable() {
        return challengeRepository.createGetRewardsGroupsObservable(getArguments().getString(RECEIPT_ID_KEY))
                .map(groups -> {
                    // A failed request closes the screen
                    if (!groups.isSuccessful()) {
                        getActivity().finish();
                        return "";
                    }
                    // After loading brandSort, it re-emits the current search text so the shown
                    // results reflect the fetched list; searchBox is null once the views are
                    // unbound.
                    brandSort.setBrands((List) groups.getResponse());
                    return searchBox != null ? searchBox.getText().toString() : "";
                });
    }

    private Observable<String> createSearchObservable() {
        return Observable.merge(
                RxTextView.editorActionEvents(searchBox, event -> {
                    AndroidHelper.hideKeyboardWithActivity(getActivity());
                    return event.actionId() == EditorInfo.IME_ACTION_SEARCH;
                }).map(n -> n.view().getText().toString()),

                RxTextView.afterTextChangeEvents(searchBox).map(n -> n.editable() != null ? n.editable().toString() : ""));
    }

    /**
     * Does nothing until a holder has been tapped; rebinding the holder's own brand redraws its
     * tile immediately.
     */
    private void changeUIForSelection(boolean isSelected) {
        if (getSelectedBrandVM() == null) {
            return;
        }
        getSelectedBrandVM().setSelected(isSelected);
        selected.binding.setBrand(getSelectedBrandVM());
        selected.binding.executePendingBindings();
    }

    private BrandViewModel getSelectedBrandVM() {
        return (selected != null) ? selected.binding.getBrand() : null;
    }
}
