/*
 * Shows one reward grouping as a scrolling list: a header bound to the sort view model, then
 * reward rows separated by dividers. Tap and redeem events go to the host activity through
 * Listener. The view model travels in the arguments from newInstance, is read back in
 * onActivityCreated, and can later be replaced through update together with the current user.
 * Between onStart and onStop, a layout listener tries to show a one-time tooltip on a row's add
 * button, and SharedPreferences records that it was shown.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ListHeaderRewardBinding;
import com.lanlevan.lanlevan.databinding.ListItemRewardBinding;
import com.lanlevan.lanlevan.models.Reward;
import com.lanlevan.lanlevan.models.User;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.viewModels.reward.RewardViewModel;
import com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class RewardListFragment extends Fragment {

    @Inject
    UserRepository userRepository;

    @Inject
    SharedPreferences preferences;

    @Inject
    ToolTip.Builder toolTipBuilder;

    /**
     * Argument key under which newInstance stores the view model and onActivityCreated reads it
     * back.
     */
    private static final String VIEW_MODEL_KEY = "VIEW_MODEL_KEY";

    private RecyclerView rewardsList;

    /**
     * Kept in a field so onStop removes the same instance that onStart added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Read from the arguments in onActivityCreated and replaced by update; while it is null the
     * adapter reports no rows.
     */
    private RewardsSortViewModel rewardsViewModel;

    /**
     * Last user passed to update; null until the first response, and reward rows are then bound
     * with zero points available.
     */
    private User user;

    /**
     * Implemented by the host activity, which onAttach enforces; the adapter's click handlers cast
     * getActivity() to it.
     */
    public interface Listener {
        void rewardClicked(Reward reward);

        void redeemClicked(Reward reward);
    }

    public static RewardListFragment newInstance(RewardsSortViewModel viewModel) {
        Bundle args = new Bundle();

        // Stored as a Serializable so it stays with the fragment arguments when the fragment is
        // recreated.
        args.putSerializable(VIEW_MODEL_KEY, viewModel);

        RewardListFragment fragment = new RewardListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        // A host that lacks Listener fails here at attach time instead of with a
        // ClassCastException on the first tap.
        if (!(getActivity() instanceof RewardListFragment.Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    public void showListAddExplanationCoachmark() {
        // Returns once the flag has been stored as true; with no stored flag the default false
        // lets the tooltip show.
        if (preferences.getBoolean(getString(R.string.coach_mark_list_add_explanation_key), false) == true) {
            Timber.d("Should not show coachmark");
            return;
        }

        // The child index is capped at itemCount - 1. With two rewards (six items) it picks child
        // 2, the first reward row when the list sits at its top. If that child is not laid out
        // yet, getChildAt returns null and this line throws; the layout listener catches it and
        // the flag stays unset, so a later pass tries again.
        View addView = rewardsList.getChildAt(Math.min(2, rewardsList.getAdapter().getItemCount() - 1)).findViewById(R.id.add_item_button);

        toolTipBuilder.withActivity(getActivity())
                .withMessage(getString(R.string.tips_list_add_explanation))
                .withPointTo(addView)
                .show();

        // Written only after show returns, so an attempt that throws leaves the tooltip eligible;
        // apply saves asynchronously.
        preferences.edit().putBoolean(getString(R.string.coach_mark_list_add_explanation_key), true).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reward_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        rewardsList = (RecyclerView) view.findViewById(R.id.rewards_list);
        rewardsList.setHasFixedSize(true);

        // The listener is registered from onStart to onStop, so it runs on every layout pass while
        // the screen is started. Once the preference flag is set, each later call returns early.
        // Exceptions are swallowed because the list may not have rows yet.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    showListAddExplanationCoachmark();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Installed before onActivityCreated sets rewardsViewModel; the adapter reports zero items
        // until then.
        rewardsList.setAdapter(new RewardsAdapter());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated and before onStart, so the model is in place when onStart's
        // user callback calls update.
        rewardsViewModel = (RewardsSortViewModel) getArguments().getSerializable(VIEW_MODEL_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();

        rewardsList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        ((FetchApplication) getActivity().getApplication()).trackScreenName(this);

        // The callback rebinds the list with the stored model; update drops it if the fragment is
        // no longer visible when it arrives.
        userRepository.getCurrentUser(new OnResponseListener.OnSuccessListener<User>() {
            @Override
            public void onResponse(User user) {
                update(user, rewardsViewModel);
            }
        });
    }

    @Override
    public void onStop() {
        // Removed while the list is still attached: once the view is detached it hands out a new
        // observer, and the window's observer would keep the listener.
        rewardsList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        super.onStop();
    }

    /**
     * Lets a caller push a new user and model. Calls made while the fragment is not visible are
     * dropped without storing either value.
     */
    public void update(User user, RewardsSortViewModel viewModel) {
        if (!isVisible()) {
            return;
        }

        this.user = user;
        this.rewardsViewModel = viewModel;

        // Full rebind, because a new model can change the item count and a new user changes every
        // row's points.
        rewardsList.getAdapter().notifyDataSetChanged();
    }


    /**
     * Maps the model onto header, divider and reward positions, reading rewardsViewModel and user
     * from the fragment on every call.
     */
    private class RewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int NUM_HEADERS = 1;

        @Override
        public int getItemCount() {
            // Header, then each reward preceded by a divider, plus a trailing divider
            int itemCount = rewardsViewModel != null
                    ? rewardsViewModel.getSize() + NUM_HEADERS
                    : 0;
            return 2 * itemCount;
        }

        /**
         * For two rewards the positions are 0 header, 1 divider, 2 reward, 3 divider, 4 reward, 5
         * divider.
         */
        @Override
        public int getItemViewType(int position) {
            if (NUM_HEADERS > position) {
                return R.layout.list_header_reward;
            }

            if ((position - NUM_HEADERS) % 2 == 0) {
                return R.layout.list_divider_basic;
            }

            return R.layout.list_item_reward;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View types are layout ids, so the type can be inflated directly.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

            switch (viewType) {
                case R.layout.list_divider_basic:
                    return new DividerHolder(view);
                case R.layout.list_header_reward:
                    return new HeaderHolder(view);
                case R.layout.list_item_reward:
                    return new RewardHolder(view);
                default:
                    throw new RuntimeException("There is no type that matches the type "
                            + viewType + " + make sure you're using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RewardHolder) {
                final RewardHolder rewardHolder = (RewardHolder) holder;
                // The reward index is (position - 1) / 2 with integer division: position 2 gives 0
                // and position 4 gives 1.
                final Reward reward = rewardsViewModel.getRewards().get((position - NUM_HEADERS) / 2);

                int pointsAvailable = user != null ? user.getPointsAvailable() : 0;
                rewardHolder.getBinding().setReward(new RewardViewModel(pointsAvailable, reward));
                // Applies the binding now rather than on the next frame, so a recycled row does
                // not briefly show its previous reward.
                rewardHolder.getBinding().executePendingBindings();

                // Listeners are replaced on each bind, so a recycled row reports the reward it now
                // shows, captured in the final local.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Listener listener = (Listener) getActivity();
                        listener.rewardClicked(reward);
                    }
                });

                rewardHolder.getRedeemButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Listener listener = (Listener) getActivity();
                        listener.redeemClicked(reward);
                    }
                });
            } else if (holder instanceof HeaderHolder) {
                HeaderHolder headerHolder = (HeaderHolder) holder;

                // The header binds the whole sort view model; divider rows bind nothing.
                headerHolder.getBinding().setRewardsSort(rewardsViewModel);
                headerHolder.getBinding().executePendingBindings();
            }
        }
    }


    /**
     * Keeps the row's binding and redeem button so each bind avoids another lookup.
     */
    private static class RewardHolder extends RecyclerView.ViewHolder {
        private final ListItemRewardBinding binding;
        private final View redeemButton;

        RewardHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
            redeemButton = view.findViewById(R.id.reward_redeem);
        }

        ListItemRewardBinding getBinding() {
            return binding;
        }

        View getRedeemButton() {
            return redeemButton;
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        private final ListHeaderRewardBinding binding;

        HeaderHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        ListHeaderRewardBinding getBinding() {
            return binding;
        }
    }

    private static class DividerHolder extends RecyclerView.ViewHolder {
        DividerHolder(View view) {
            super(view);
        }
    }
}
