/*
 * Single injection call that Hilt_RewardMerchOrderConfirmationFragment.inject makes once with this
 * fragment.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

public interface RewardMerchOrderConfirmationFragmentGeneratedInjector {
    void injectRewardMerchOrderConfirmationFragment(RewardMerchOrderConfirmationFragment rewardMerchOrderConfirmationFragment);
}
