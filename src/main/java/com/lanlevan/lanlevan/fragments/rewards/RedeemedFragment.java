/*
 * Lists the current user's redeemed rewards. onViewCreated shows the loader and attaches an empty
 * adapter, and onActivityCreated takes the navigator from the MainHost activity. Each onStart asks
 * RewardsRepository for the user's redemptions, and the callback toggles between the empty view
 * and the list, hides the loader and passes the list to the adapter. The adapter sorts the list
 * newest first and alternates reward rows with divider rows. Tapping a reward row opens it through
 * the navigator.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainHost;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.databinding.ListItemRedeemedRewardBinding;
import com.lanlevan.lanlevan.models.RewardRedemption;
import com.lanlevan.lanlevan.repos.RewardsRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RedeemedFragment extends Fragment {

    @Inject UserRepository userRepository;
    @Inject RewardsRepository rewardsRepository;

    /**
     * Set in onActivityCreated and only read by row click handlers, which can fire only once rows
     * have been bound.
     */
    private MainPresenter mainNavigator;
    private LoaderFrameLayout loaderLayout;
    private View noRedeemedRewards;
    private RecyclerView redeemedRewards;

    public static RedeemedFragment newInstance() {
        return new RedeemedFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_redeemed_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout = (LoaderFrameLayout) view.findViewById(R.id.loader_layout);
        // The loader stays on until either repository callback turns it off.
        loaderLayout.isLoading(true);
        noRedeemedRewards = view.findViewById(R.id.rewards_list_none);
        redeemedRewards = (RecyclerView) view.findViewById(R.id.rewards_list_listview);
        redeemedRewards.setHasFixedSize(true);
        // The adapter starts with no list, so getItemCount returns 0 until the first response
        // arrives.
        redeemedRewards.setAdapter(new RedeemedRewardsAdapter());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof MainHost)) {
            throw new IllegalStateException("Caller must implement MainHost");
        }
        mainNavigator = ((MainHost) getActivity()).getMainNavigator();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing on every start reloads the list each time the fragment becomes visible again,
        // for example when returning from a redemption's details.
        refresh();
    }

    private void refresh() {
        rewardsRepository.getRedeemedRewards(userRepository.getUserId(), new OnResponseListener<List<RewardRedemption>>() {
            @Override
            public void onResponse(List<RewardRedemption> rewards) {
                if (rewards.isEmpty()) {
                    noRedeemedRewards.setVisibility(View.VISIBLE);
                    redeemedRewards.setVisibility(View.GONE);
                } else {
                    noRedeemedRewards.setVisibility(View.GONE);
                    redeemedRewards.setVisibility(View.VISIBLE);
                }
                ((RedeemedRewardsAdapter) redeemedRewards.getAdapter()).setRedeemedRewards(rewards);
                loaderLayout.isLoading(false);
            }

            @Override
            public void onError() {
                // On error the empty view shows, but the adapter keeps whatever list an earlier
                // response gave it.
                noRedeemedRewards.setVisibility(View.VISIBLE);
                redeemedRewards.setVisibility(View.GONE);
                loaderLayout.isLoading(false);
            }
        });
    }

    private static class RedeemedRewardHolder extends RecyclerView.ViewHolder {

        private final ListItemRedeemedRewardBinding binding;

        RedeemedRewardHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ListItemRedeemedRewardBinding getBinding() {
            return binding;
        }
    }

    private static class DividerHolder extends RecyclerView.ViewHolder {
        DividerHolder(View itemView) {
            super(itemView);
        }
    }

    class RedeemedRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Nullable
        private List<RewardRedemption> rewards;

        private RedeemedRewardsAdapter() {}

        /**
         * Collections.sort works in place, so the list passed in is reordered as well, not a copy.
         */
        void setRedeemedRewards(List<RewardRedemption> rewards) {
            this.rewards = rewards;
            if (this.rewards != null) {
                // Newest redemptions first
                Collections.sort(this.rewards, new Comparator<RewardRedemption>() {
                    @Override
                    public int compare(RewardRedemption lhs, RewardRedemption rhs) {
                        // Comparing rhs to lhs reverses the natural order: a redemption dated the
                        // 10th sorts ahead of one dated the 3rd.
                        return rhs.getRedemptionDate().compareTo(lhs.getRedemptionDate());
                    }
                });
            }
            // Always notifies, including for a null list, which then shows as zero rows.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (rewards == null) {
                return 0;
            }
            // Each reward takes two positions, a row and a divider: 3 rewards give 6 items, with
            // rewards at 0, 2 and 4, so the list ends with a divider.
            return rewards.size() * 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Layout ids serve as view types, so onCreateViewHolder can inflate the type directly
            // and switch on it to pick the holder.
            return position % 2 == 0 ? R.layout.list_item_redeemed_reward : R.layout.list_divider_basic;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            switch (viewType) {
                case R.layout.list_item_redeemed_reward:
                    return new RedeemedRewardHolder(v);
                case R.layout.list_divider_basic:
                    return new DividerHolder(v);
                default:
                    // Only reachable if getItemViewType returns a type other than the two layouts.
                    throw new IllegalArgumentException("Unknown view type: "+ viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Divider holders need no binding, so only reward rows are handled.
            if (holder instanceof RedeemedRewardHolder) {
                RedeemedRewardHolder vh = (RedeemedRewardHolder) holder;
                if (rewards == null) {
                    return;
                }
                // Halving the position maps a row back to its reward: position 4 gives index 2.
                final RewardRedemption redemption = rewards.get(position/2);

                vh.getBinding().setRedemption(new RewardRedemptionViewModel(redemption));
                // Applies the binding at once, so a recycled row never briefly shows the previous
                // redemption.
                vh.getBinding().executePendingBindings();
                // The listener is set again on every bind because holders are reused, and each one
                // must capture the redemption now shown.
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab layout shadow is looked up in the activity at click time and
                        // passed to the navigator along with the redemption.
                        mainNavigator.goToRedeemedActivity(redemption, getActivity().findViewById(R.id.rewards_tablayout_shadow));
                    }
                });
            }
        }
    }
}
