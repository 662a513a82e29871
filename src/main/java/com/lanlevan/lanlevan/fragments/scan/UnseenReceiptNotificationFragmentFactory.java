/*
 * Chooses and builds the notification fragment for an unseen RewardReceipt. newInstance stores the
 * receipt in the fragment arguments under one key and picks a rejected, zero-points or success
 * fragment. Each fragment reads the receipt back once its view exists, inflates a data-binding
 * layout and sets view models on it. The zero-points and success fragments are injected in
 * onAttach and then ask repositories for more data, re-binding through their own refresh methods
 * when the callbacks arrive. All three hand the host activity to their view models or bindings as
 * a ReceiptNotificationHandler, so the activity must implement it.
 */
package com.lanlevan.lanlevan.fragments.scan;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptFailureBinding;
import com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessBinding;
import com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding;
import com.lanlevan.lanlevan.databinding.ListItemChallengeBinding;
import com.lanlevan.lanlevan.databinding.ListItemReceiptChallengeBinding;
import com.lanlevan.lanlevan.databinding.ListItemReceiptItemBonusBinding;
import com.lanlevan.lanlevan.databinding.ListItemReceiptItemBoosterBinding;
import com.lanlevan.lanlevan.databinding.ListItemReceiptSummaryFooterBinding;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.models.receipt.ReceiptItem;
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus;
import com.lanlevan.lanlevan.models.receipt.RewardReceipt;
import com.lanlevan.lanlevan.models.receipt.RewardReceiptPriceAdjustment;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.viewModels.ChallengeTileViewModel;
import com.lanlevan.lanlevan.viewModels.SuggestedBrandsViewModel;
import com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel;
import com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel;
import com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemBonus;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemVM;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class UnseenReceiptNotificationFragmentFactory {

    /**
     * The one argument key shared by newInstance and all three fragments.
     */
    private static final String RECEIPT_SUMMARY_KEY = "receipt_summary";

    /**
     * The checks run in order: a REJECTED receipt always gets the rejection view, even if it
     * carries points. Otherwise the zero-points view is chosen only when both totals are zero. For
     * example, points 0 with bonus 5 leads to the success fragment.
     */
    public static Fragment newInstance(RewardReceipt rewardReceipt) {
        Bundle args = new Bundle();
        // The receipt travels as a Serializable argument, and each fragment casts it back to
        // RewardReceipt.
        args.putSerializable(RECEIPT_SUMMARY_KEY, rewardReceipt);
        Fragment instance;
        if (rewardReceipt.getStatus() == ReceiptStatus.REJECTED) {
            instance = new UnseenReceiptRejectedNotificationFragment();
        } else if (rewardReceipt.getPointsEarned().signum() == 0 && rewardReceipt.getBonusPointsEarned() == 0) {
            instance = new UnseenReceiptZeroPointsNotificationFragment();
        } else {
            instance = new UnseenReceiptSuccessNotificationFragment();
        }
        // Setting the arguments, rather than constructor fields, lets the framework restore the
        // receipt when it recreates the fragment.
        instance.setArguments(args);
        return instance;
    }

    public static class UnseenReceiptRejectedNotificationFragment extends Fragment {

        private FragmentNotificationReceiptFailureBinding binding;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_receipt_failure, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // getActivity() is cast to ReceiptNotificationHandler, so a host that does not
            // implement it throws ClassCastException here.
            final UnseenReceiptRejectionViewModel vm = new UnseenReceiptRejectionViewModel(
                    (RewardReceipt) getArguments().getSerializable(RECEIPT_SUMMARY_KEY),
                    (ReceiptNotificationHandler) getActivity());
            binding.setReceiptRejection(vm);
            // Applies the bound values now instead of on the next frame.
            binding.executePendingBindings();
        }
    }

    public static class UnseenReceiptZeroPointsNotificationFragment extends Fragment {

        /**
         * Read from the arguments in onViewCreated, so it is null before then.
         */
        private RewardReceipt summary;
        private FragmentNotificationReceiptSuccessNoPointsBinding binding;
        /**
         * Replaced with a new instance on each merge and never changed in place. It carries the
         * first and second brand image URLs chosen so far.
         */
        private SuggestedBrandsViewModel suggestedBrandsViewModel;
        @Inject ReceiptRepository receiptRepository;
        @Inject UserRepository userRepository;
        @Inject ChallengeRepository challengeRepository;

        @Override
        public void onAttach(Context context) {
            // Injection runs before super.onAttach, so the repositories are set before
            // onViewCreated starts the fetches.
            AndroidSupportInjection.inject(this);
            super.onAttach(context);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_receipt_success_no_points, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            summary = (RewardReceipt) getArguments().getSerializable(RECEIPT_SUMMARY_KEY);
            // Starts with no URLs, so the first merge has nothing to keep and fills both slots
            // from the first result.
            suggestedBrandsViewModel = new SuggestedBrandsViewModel(null, null);
            // The fetch is asynchronous. refresh() right after it shows the summary at once with
            // the empty brand slots.
            fetchReceipt();
            refresh();
        }

        private void fetchReceipt() {
            // The callback merges the competitive brand URLs and then falls back to partner brands
            // only if the merge left the second slot empty.
            receiptRepository.getCompetitiveImageBrandUrlsForReceipt(
                    summary.getId(),
                    brandImageUrls -> {
                        createSuggestedBrandsVM(brandImageUrls);
                        if (suggestedBrandsViewModel.getSecondBrandImageUrl() == null) {
                            fetchPartneredBrands();
                        }
                        refresh();
                    });
        }

        /**
         * A second source of URLs. It goes through the same merge, so a first brand already picked
         * keeps its place.
         */
        private void fetchPartneredBrands() {
            challengeRepository.getPartnerBrandImageUrls(userRepository.getUserId(), brandImageUrls -> {
                createSuggestedBrandsVM(brandImageUrls);
                refresh();
            });
        }

        private void refresh() {
            binding.setSuggestedBrands(suggestedBrandsViewModel);
            binding.setReceiptSummary(new UnseenReceiptSummaryViewModel(summary, false));
            // The activity can be gone when a late callback arrives. In that case the handler is
            // not set.
            if (getActivity() != null) {
                binding.setHandler((ReceiptNotificationHandler) getActivity());
            }
            // Bindings are forced through only while the fragment is visible; otherwise data
            // binding applies them on its own schedule.
            if (isVisible()) {
                binding.executePendingBindings();
            }
        }

        /**
         * Merges new URLs into the current pair: brands already shown keep their slots, and empty
         * slots are filled from a shuffled copy of the new ones. Trace: current first A, second
         * null, incoming {A, B, C}. A is removed, [B, C] is shuffled to say [C, B], and A is put
         * back in front to give [A, C, B], so first is A and second is C.
         */
        private void createSuggestedBrandsVM(Set<String> brandImageUrls) {
            final String firstBrandImageUrl = suggestedBrandsViewModel.getFirstBrandImageUrl();
            final String secondBrandImageUrl = suggestedBrandsViewModel.getSecondBrandImageUrl();
            // Removing the current URLs first keeps a shown brand from being picked again for the
            // other slot.
            brandImageUrls.remove(firstBrandImageUrl);
            brandImageUrls.remove(secondBrandImageUrl);
            List<String> randomizedList = new ArrayList(brandImageUrls);
            Collections.shuffle(randomizedList);
            if (secondBrandImageUrl != null) {
                // Second is put in before first, so after both insertions the order is first,
                // second, then the shuffled rest.
                randomizedList.add(0, secondBrandImageUrl);
            }
            if (firstBrandImageUrl != null) {
                randomizedList.add(0, firstBrandImageUrl);
            }
            // An empty list gives two null slots, and a single URL leaves the second slot null,
            // which is the case that makes fetchReceipt ask for partner brands.
            String newFirstBrandImageUrl = randomizedList.size() > 0 ? randomizedList.get(0) : null;
            String newSecondBrandImageUrl = randomizedList.size() > 1 ? randomizedList.get(1) : null;
            suggestedBrandsViewModel = new SuggestedBrandsViewModel(newFirstBrandImageUrl, newSecondBrandImageUrl);
        }
    }

    public static class UnseenReceiptSuccessNotificationFragment extends Fragment {

        /**
         * Label for the receipt-level scan bonus row, read through StringManager in
         * onActivityCreated.
         */
        private String scanBonusName;

        @BindView(R.id.receipts_notification_items) RecyclerView itemDetailsRecyclerView;
        /**
         * Filled by the ButterKnife binding and used in the adapter as a String.format pattern,
         * with the challenge's price adjustment name as its argument.
         */
        @BindString(R.string.receipt_notification_item_scan_completed_challenge) String challengeName;

        private FragmentNotificationReceiptSuccessBinding binding;
        private RewardReceipt summary;
        /**
         * Stays false until getReceipt returns. Each summary view model gets it, so the initial
         * argument data can be told apart from the fetched receipt.
         */
        private boolean doneLoading;

        @Inject ReceiptRepository receiptRepository;
        @Inject StringManager stringManager;

        @Override
        public void onAttach(Context context) {
            AndroidSupportInjection.inject(this);
            super.onAttach(context);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_receipt_success, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Must run before onActivityCreated, which uses itemDetailsRecyclerView and, through
            // the adapter, challengeName.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // stringManager is available here because injection happened in onAttach.
            scanBonusName = stringManager.getString(R.string.receipt_scanBonus);

            // Get initial RewardReceipt shown in notifications flow
            summary = (RewardReceipt) getArguments().getSerializable(RECEIPT_SUMMARY_KEY);
            // The adapter must be set before any refresh(), because refresh casts getAdapter() to
            // ReceiptSummaryItemsAdapter. Until its own refresh runs, it reports zero rows.
            itemDetailsRecyclerView.setAdapter(new ReceiptSummaryItemsAdapter());
            // The cast requires that the RecyclerView already has a LinearLayoutManager; dividers
            // follow its orientation.
            itemDetailsRecyclerView.addItemDecoration(new DividerItemDecoration(
                    getContext(), ((LinearLayoutManager) itemDetailsRecyclerView.getLayoutManager()).getOrientation()));

            // Fetch updated RewardReceipt from the backend
            receiptRepository.getReceipt(summary.getId(), receipt -> {
                // The fetched receipt replaces the argument copy, and the refresh that follows
                // rebuilds every row and the footer from it.
                summary = receipt;
                doneLoading = true;
                refresh();
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            // onStart follows onActivityCreated, so the first refresh shows the argument receipt
            // with doneLoading false. The method runs again each time the fragment restarts.
            refresh();
        }

        /**
         * Each call rebuilds the header view model and the adapter's whole row list from the
         * current summary and doneLoading.
         */
        private void refresh() {
            binding.setReceiptSummary(new UnseenReceiptSummaryViewModel(summary, doneLoading));
            binding.executePendingBindings();
            ((ReceiptSummaryItemsAdapter) itemDetailsRecyclerView.getAdapter()).refresh();
        }

        private static class FooterHolder extends RecyclerView.ViewHolder {

            /**
             * Kept so onBindViewHolder can give the footer a fresh summary view model on every
             * rebind.
             */
            private final ListItemReceiptSummaryFooterBinding binding;

            FooterHolder(View itemView, ReceiptNotificationHandler handler, RewardReceipt summary, boolean doneLoading) {
                super(itemView);
                this.binding = DataBindingUtil.bind(itemView);
                binding.setHandler(handler);
                binding.setReceiptSummary(new UnseenReceiptSummaryViewModel(summary, doneLoading));
            }
        }

        private static class ReceiptItemViewHolder extends RecyclerView.ViewHolder {
            ListItemReceiptItemBoosterBinding binding;

            ReceiptItemViewHolder(View itemView) {
                super(itemView);
                this.binding = DataBindingUtil.bind(itemView);
            }

            public void bind(ReceiptItemViewModel receiptItem) {
                binding.setItem(receiptItem);
            }
        }

        private static class ReceiptItemBonusViewHolder extends RecyclerView.ViewHolder {
            private final ListItemReceiptItemBonusBinding binding;

            ReceiptItemBonusViewHolder(View itemView) {
                super(itemView);
                this.binding = DataBindingUtil.bind(itemView);
            }

            public void bind(ReceiptItemBonus item) {
                binding.setItem(item);
                binding.executePendingBindings();
            }
        }

        /**
         * Row for a challenge that is not multitransaction. Its add-item button is hidden once,
         * when the holder is created.
         */
        class ReceiptChallengeCompleteViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_toggle_arrow) ImageView toggleArrow;
            @BindView(R.id.add_item_button) Button addItemButton;
            private final ListItemReceiptChallengeBinding binding;

            ReceiptChallengeCompleteViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.binding = DataBindingUtil.bind(itemView);
                addItemButton.setVisibility(View.GONE);
            }

            @OnClick(R.id.iv_toggle_arrow)
            void toggleChallengeProgress() {
                Timber.d("Toggle Multitransaction View");
                if (binding.getChallenge().isSelected()) {
                    binding.getChallenge().setSelected(false);
                    binding.executePendingBindings();
                    toggleArrow.setRotation(0);
                } else {
                    binding.getChallenge().setSelected(true);
                    binding.executePendingBindings();
                    toggleArrow.setRotation(180);
                }
            }

            /**
             * Bindings are executed at once so a recycled row does not briefly show the previous
             * challenge.
             */
            void bind(ChallengeTileViewModel challenge) {
                binding.setChallenge(challenge);
                binding.executePendingBindings();
            }
        }

        /**
         * Row for a multitransaction challenge. Its add-item button is hidden on every bind, after
         * the challenge is set.
         */
        class ReceiptChallengeViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_toggle_arrow) ImageView toggleArrow;
            @BindView(R.id.add_item_button) Button addItemButton;
            private final ListItemChallengeBinding binding;

            ReceiptChallengeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.binding = DataBindingUtil.bind(itemView);
            }

            @OnClick(R.id.iv_toggle_arrow)
            void toggleChallengeProgress() {
                Timber.d("Toggle Multitransaction View");
                if (binding.getChallenge().isSelected()) {
                    binding.getChallenge().setSelected(false);
                    binding.executePendingBindings();
                    toggleArrow.setRotation(0);
                } else {
                    binding.getChallenge().setSelected(true);
                    binding.executePendingBindings();
                    toggleArrow.setRotation(180);
                }
            }

            void bind(ChallengeTileViewModel challenge) {
                binding.setChallenge(challenge);
                binding.executePendingBindings();
                addItemButton.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the receipt's bonus rows followed by one footer row. The view type of each row is
         * the layout resource id it inflates.
         */
        private class ReceiptSummaryItemsAdapter extends RecyclerView.Adapter {

            /**
             * Null until the first refresh(). While it is null, getItemCount reports 0.
             */
            private List<ReceiptItemVM> bonusPointsItems;

            /**
             * Builds the rows in a fixed order: the scan bonus, then the challenges, then the
             * receipt items. The list is replaced, not appended to, so repeated refreshes do not
             * duplicate rows.
             */
            void refresh() {
                bonusPointsItems = new ArrayList<>();
                // Only a positive scan bonus gets a row.
                if (summary.getBonusPointsEarned() > 0) {
                    bonusPointsItems.add(
                            new ReceiptItemBonus(R.drawable.ic_giftbox, scanBonusName, summary.getBonusPointsEarned()));
                }
                for (RewardReceiptPriceAdjustment ch : summary.getChallenges()) {
                    // A challenge with no offer progress becomes a plain bonus line. One with
                    // progress becomes a challenge tile that getItemViewType then sends to one of
                    // the two challenge layouts.
                    if (ch.getOfferProgress() == null) {
                        bonusPointsItems.add(
                                new ReceiptItemBonus(R.drawable.ic_giftbox, String.format(Locale.getDefault(), challengeName, ch.getPriceAdjustmentName()), ch.getPointsEarned()));
                    } else {
                        bonusPointsItems.add(new ChallengeTileViewModel(new Challenge(ch)));
                    }
                }

                for (ReceiptItem i : summary.getReceiptItems()) {
                    // Items with positive target gap points become booster rows. Other items with
                    // positive points become plain bonus lines, and items with neither are left
                    // out.
                    if (i.getTargetGapPointsEarned().signum() > 0) { // check if item is eligible for brand boost
                        bonusPointsItems.add(new ReceiptItemViewModel(i));
                    } else if (i.getPointsEarned().signum() > 0) {
                        bonusPointsItems.add(new ReceiptItemBonus(i.getImageUrl(), i.getDescription(), i.getPointsEarned().intValue()));
                    }
                }

                // The whole list was rebuilt, so every row is invalidated.
                notifyDataSetChanged();
            }

            @Override public int getItemCount() {
                if (bonusPointsItems == null) {
                    return 0;
                }
                // One extra row for the footer. For example, 3 bonus items give 4 rows with the
                // footer at position 3. Before the first refresh the footer is not shown either.
                return bonusPointsItems.size()+1;
            }

            @Override public int getItemViewType(int position) {
                // The position just past the last bonus item is the footer.
                if (position == bonusPointsItems.size()) {
                    return R.layout.list_item_receipt_summary_footer;
                } else {
                    ReceiptItemVM item = bonusPointsItems.get(position);
                    if (item instanceof ChallengeTileViewModel) {
                        // Multitransaction challenges get the expandable challenge layout. Others
                        // get the receipt challenge layout, whose add button is hidden at
                        // creation.
                        if (((ChallengeTileViewModel) item).isMultitransaction()) {
                            return R.layout.list_item_challenge;
                        } else {
                            return R.layout.list_item_receipt_challenge;
                        }
                    } else if(item instanceof ReceiptItemViewModel) {
                        if(((ReceiptItemViewModel) item).showBonus()) {
                            return R.layout.list_item_receipt_item_booster;
                        }
                    } else {
                        // Any other row model, such as a ReceiptItemBonus, gets the bonus layout.
                        return R.layout.list_item_receipt_item_bonus;
                    }
                }
                // Reached by a ReceiptItemViewModel whose showBonus() is false.
                return R.layout.list_item_receipt_item;
            }

            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // The view type is itself a layout id, so it is inflated directly. attachToRoot is
                // false because the RecyclerView attaches the row.
                View v = getActivity().getLayoutInflater().inflate(viewType, parent, false);
                switch (viewType) {
                    case R.layout.list_item_receipt_item_bonus:
                        return new ReceiptItemBonusViewHolder(v);
                    case R.layout.list_item_receipt_item_booster:
                        return new ReceiptItemViewHolder(v);
                    case R.layout.list_item_challenge:
                        return new ReceiptChallengeViewHolder(v);
                    case R.layout.list_item_receipt_challenge:
                        return new ReceiptChallengeCompleteViewHolder(v);
                    case R.layout.list_item_receipt_summary_footer:
                        // The footer starts with summary and doneLoading as they are when it is
                        // created, and onBindViewHolder updates them.
                        return new FooterHolder(v, (ReceiptNotificationHandler) getActivity(), summary, doneLoading);
                }
                // Thrown for any view type not paired with a holder above.
                throw new IllegalStateException("Attempting to create view holder for unknown view type: " + viewType);
            }

            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The footer is rebound from the current summary. Each cast relies on
                // getItemViewType pairing the holder with a matching item class.
                if (holder instanceof ReceiptItemBonusViewHolder) {
                    ((ReceiptItemBonusViewHolder) holder).bind((ReceiptItemBonus) bonusPointsItems.get(position));
                } else if (holder instanceof ReceiptItemViewHolder) {
                    ((ReceiptItemViewHolder) holder).bind((ReceiptItemViewModel) bonusPointsItems.get(position));
                } else if (holder instanceof ReceiptChallengeViewHolder) {
                    ((ReceiptChallengeViewHolder) holder).bind((ChallengeTileViewModel) bonusPointsItems.get(position));
                } else if (holder instanceof ReceiptChallengeCompleteViewHolder) {
                    ((ReceiptChallengeCompleteViewHolder) holder).bind((ChallengeTileViewModel) bonusPointsItems.get(position));
                } else if (holder instanceof FooterHolder) {
                    ((FooterHolder) holder).binding.setReceiptSummary(new UnseenReceiptSummaryViewModel(summary, doneLoading));
                }
            }
        }
    }
}
