/*
 * Single injection call that Hilt_RewardRedeemedMerchDetailsFragment.inject makes once per
 * instance.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

public interface RewardRedeemedMerchDetailsFragmentGeneratedInjector {
    void injectRewardRedeemedMerchDetailsFragment(RewardRedeemedMerchDetailsFragment rewardRedeemedMerchDetailsFragment);
}
