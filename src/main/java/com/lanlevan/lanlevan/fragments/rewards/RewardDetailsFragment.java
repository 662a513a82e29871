/*
 * Shows one reward's details and a redeem button for a given user. getInstance stores the user and
 * reward as Serializable arguments. onActivityCreated prefers saved state and falls back to those
 * arguments, and onSaveInstanceState writes back the current pair, so values replaced by update
 * survive recreation. refresh builds a RewardViewModel from the user's available points and the
 * reward, binds it, and sends redeem clicks to the host's Listener only when the model says the
 * reward can be redeemed.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.fetchlib.AnimationCreator;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.FragmentRewardDetailsBinding;
import com.lanlevan.lanlevan.models.Reward;
import com.lanlevan.lanlevan.models.User;
import com.lanlevan.lanlevan.viewModels.reward.RewardViewModel;

public class RewardDetailsFragment extends Fragment {

    private static final String USER_KEY = "user";
    private static final String REWARD_KEY = "reward";

    private FragmentRewardDetailsBinding binding;
    private Reward reward;
    private User user;
    private View redeemButton;

    public static RewardDetailsFragment getInstance(User user, Reward reward) {
        Bundle args = new Bundle();
        args.putSerializable(USER_KEY, user);
        args.putSerializable(REWARD_KEY, reward);

        RewardDetailsFragment rewardDetailsFragment = new RewardDetailsFragment();
        rewardDetailsFragment.setArguments(args);

        return rewardDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        redeemButton = view.findViewById(R.id.reward_details_redeem_button);
        // The scroll view and redeem button are passed to AnimationCreator, which ties the
        // button's hiding to scrolling.
        AnimationCreator.createHidingScrollAnimation((NestedScrollView) view.findViewById(R.id.reward_details_scrollview), redeemButton);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // Saved values come first because update may have replaced the pair given in the
        // arguments.
        if (savedInstanceState != null) {
            user = (User) savedInstanceState.getSerializable(USER_KEY);
            reward = (Reward) savedInstanceState.getSerializable(REWARD_KEY);
        }

        if (user == null) {
            user = (User) getArguments().getSerializable(USER_KEY);
        }

        if (reward == null) {
            reward = (Reward) getArguments().getSerializable(REWARD_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FetchApplication) getActivity().getApplication()).trackScreenName(this);
        refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(USER_KEY, user);
        outState.putSerializable(REWARD_KEY, reward);
    }

    /**
     * Returns the reward currently shown, which may be one set later through update.
     */
    public Reward getReward() {
        return reward;
    }

    /**
     * Stores the new pair even when hidden; refresh ignores the call until the fragment is
     * visible, and the next onStart refresh binds it.
     */
    public void update(User user, Reward reward) {
        this.user = user;
        this.reward = reward;
        refresh();
    }

    private void refresh() {
        // isVisible is false before the view is attached and shown, so this guard keeps binding
        // and the button untouched until then.
        if (!isVisible()) {
            return;
        }

        RewardViewModel vm = new RewardViewModel(user.getPointsAvailable(), reward);
        binding.setReward(vm);
        binding.executePendingBindings();

        // Points available decide redeemability through the view model, not through this fragment.
        if (vm.canBeRedeemed()) {
            redeemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Listener) getActivity()).redeemClicked(reward);
                }
            });
        } else {
            // Clearing the listener stops a click from redeeming a reward bound earlier that could
            // be redeemed.
            redeemButton.setOnClickListener(null);
        }
    }

    /**
     * Implemented by the host activity, which receives the reward whose redeem button was pressed.
     */
    public interface Listener {
        void redeemClicked(Reward reward);
    }
}
