/*
 * Shows a grid of reward groupings, either categories or point buckets as the Type in the
 * arguments selects, and opens the rewards screen for a tapped tile. On each start, refresh
 * fetches the current user, and refreshRewards requests the groupings for it using the listener
 * built in onActivityCreated. That listener drops empty groupings, hands the rest to the adapter
 * to sort and show, and hides the loader shown since onViewCreated. A tile tap posts a
 * RewardsCategoryClickedEvent and navigates through the MainPresenter taken from the MainHost
 * activity in onAttach.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainHost;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.events.leanplum.RewardsCategoryClickedEvent;
import com.lanlevan.lanlevan.models.User;
import com.lanlevan.lanlevan.repos.RewardsRepositoryResourcesWrapper;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class RewardSearchGridFragment extends Fragment {

    @Inject
    UserRepository userRepository;

    @Inject
    RewardsRepositoryResourcesWrapper rewardsRepositoryResourcesWrapper;

    /**
     * Last user seen by refresh; if the same user comes back on a later start, the callback makes
     * no new request.
     */
    private User user;

    private LoaderFrameLayout loaderLayout;
    private RecyclerView gridView;
    /**
     * Built in onActivityCreated, which runs before onStart first calls refreshRewards, so it is
     * set before any request passes it on.
     */
    private OnResponseListener.OnSuccessListener<List<RewardsSortViewModel>> listener;

    private MainPresenter mainNavigator;

    public static final String TYPE_KEY = "type";

    public static RewardSearchGridFragment newInstance(RewardSearchGridFragment.Type type) {
        Bundle args = new Bundle();
        // Stores the enum ordinal, and refreshRewards maps it back with Type.values(), so
        // reordering the constants changes what stored arguments mean.
        args.putInt(TYPE_KEY, type.ordinal());
        RewardSearchGridFragment fragment = new RewardSearchGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        if (!(getActivity() instanceof MainHost)) {
            throw new IllegalStateException("Caller must implement MainHost");
        }

        // Cached so tile clicks can navigate without casting the activity again.
        mainNavigator = ((MainHost) getActivity()).getMainNavigator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderLayout = (LoaderFrameLayout) view.findViewById(R.id.loader_layout);
        // The loader stays up until the first groupings response arrives.
        loaderLayout.isLoading(true);

        gridView = (RecyclerView) view.findViewById(R.id.reward_search_grid_view);
        gridView.setAdapter(new SearchTileAdapter());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listener = new OnResponseListener.OnSuccessListener<List<RewardsSortViewModel>>() {
            @Override
            public void onResponse(List<RewardsSortViewModel> responses) {
                // Clean up the list; remove all the reward buckets with zero count.
                Iterator<RewardsSortViewModel> itr = responses.iterator();
                // Removal goes through the iterator because removing from the list in a for-each
                // loop throws ConcurrentModificationException; this changes the response list
                // itself.
                while (itr.hasNext()) {
                    RewardsSortViewModel model = itr.next();

                    if (model.getSize() == 0) {
                        itr.remove();
                    }
                }

                ((SearchTileAdapter) gridView.getAdapter()).setRewards(responses);
                loaderLayout.isLoading(false);
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen can pick up a changed user.
        refresh();
    }

    private void refresh() {
        userRepository.getCurrentUser(new OnResponseListener.OnSuccessListener<User>() {
            @Override
            public void onResponse(User user) {
                // Same user as last time: the callback stops here and makes no request.
                if (RewardSearchGridFragment.this.user != null
                        && RewardSearchGridFragment.this.user.equals(user)) {
                    return;
                }

                RewardSearchGridFragment.this.user = user;
                refreshRewards();
            }
        });

        // Also requests right away with the user kept from an earlier start; on the first start
        // user is still null and this call returns at once.
        refreshRewards();
    }

    private void refreshRewards() {
        // The requests need a user id, so nothing is fetched before a user has arrived.
        if (user == null) {
            return;
        }

        // Both Type constants pass the same listener, so either response lands in the same
        // adapter.
        switch (Type.values()[getArguments().getInt(TYPE_KEY)]) {
            case CATEGORY:
                rewardsRepositoryResourcesWrapper.getRewardsByCategory(user.getId(), listener);
                break;
            case POINT_BUCKET:
                rewardsRepositoryResourcesWrapper.getRewardsByPointBucket(user.getId(), listener);
                break;
        }
    }

    public enum Type {
        CATEGORY,
        POINT_BUCKET
    }

    /**
     * Holds the untyped binding because the tile's variable is set by id rather than through a
     * typed setter.
     */
    private static class SearchTileHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        SearchTileHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    private class SearchTileAdapter extends RecyclerView.Adapter<SearchTileHolder> {

        /**
         * Null until the first response; getItemCount then reports 0.
         */
        @Nullable
        private List<RewardsSortViewModel> viewModels;

        void setRewards(List<RewardsSortViewModel> viewModels) {
            if (viewModels != null) {
                // Sorts in place by RewardsSortViewModel's natural ordering, so its compareTo
                // decides the tile order.
                Collections.sort(viewModels);
            }

            this.viewModels = viewModels;

            notifyDataSetChanged();
        }

        @Override
        public SearchTileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchTileHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.grid_cell_reward_sort_tile, parent, false));
        }

        @Override
        public void onBindViewHolder(SearchTileHolder holder, int position) {
            if (viewModels == null) {
                return;
            }

            final RewardsSortViewModel vm = viewModels.get(position);

            // 17 is the generated data binding variable id for the tile's view model
            holder.getBinding().setVariable(17, vm);
            // Applies the new tile now so a recycled cell does not keep showing its earlier
            // grouping.
            holder.getBinding().executePendingBindings();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event label is the tile's format string filled with its label
                    // components.
                    AbstractFetchApplication.eventPost(new RewardsCategoryClickedEvent(
                            getString(vm.getLabelFormat(), vm.getLabelComponents()),
                            getResources()));

                    // Passes the tapped grouping and three views looked up in the activity's
                    // layout rather than this fragment's.
                    mainNavigator.goToRewardsActivity(
                            vm,
                            getActivity().findViewById(R.id.rewards_tablayout_shadow),
                            getActivity().findViewById(R.id.rewards_points_available_header),
                            getActivity().findViewById(R.id.rewards_points_available_header_shadow));
                }
            });
        }

        @Override
        public int getItemCount() {
            if (viewModels == null) {
                return 0;
            }
            return viewModels.size();
        }
    }
}
