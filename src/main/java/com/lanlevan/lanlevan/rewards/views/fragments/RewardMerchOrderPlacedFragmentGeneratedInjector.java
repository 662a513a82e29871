/*
 * Single injection call that Hilt_RewardMerchOrderPlacedFragment.inject makes once per instance.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

public interface RewardMerchOrderPlacedFragmentGeneratedInjector {
    void injectRewardMerchOrderPlacedFragment(RewardMerchOrderPlacedFragment rewardMerchOrderPlacedFragment);
}
