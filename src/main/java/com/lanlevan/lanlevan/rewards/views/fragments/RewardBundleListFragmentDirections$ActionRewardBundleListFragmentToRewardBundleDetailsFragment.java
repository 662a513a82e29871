/*
 * Navigation directions for the action from the reward bundle list to the bundle details screen,
 * carrying two values that are fixed when the object is built. getActionId gives the action
 * resource and getArguments packs the promo flag and the selected index into a Bundle. equals and
 * hashCode compare only those two values, not the action id.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanlevan.lanlevan.hop.R;

final class RewardBundleListFragmentDirections$ActionRewardBundleListFragmentToRewardBundleDetailsFragment implements NavDirections {

    /**
     * Always false, because there is no constructor or setter to change it.
     */
    public final boolean isHuggiesPromo = false;

    /**
     * Every instance sends -1 as the selected index, because nothing assigns another value.
     */
    public final int selectedIndex = -1;

    public final int actionId = R.id.action_rewardBundleListFragment_to_rewardBundleDetailsFragment;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes to one result don't affect later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHuggiesPromo", this.isHuggiesPromo);
        bundle.putInt("selectedIndex", this.selectedIndex);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardBundleListFragmentDirections$ActionRewardBundleListFragmentToRewardBundleDetailsFragment)) {
            return false;
        }
        RewardBundleListFragmentDirections$ActionRewardBundleListFragmentToRewardBundleDetailsFragment other = (RewardBundleListFragmentDirections$ActionRewardBundleListFragmentToRewardBundleDetailsFragment) obj;
        return this.isHuggiesPromo == other.isHuggiesPromo && this.selectedIndex == other.selectedIndex;
    }

    @Override
    public final int hashCode() {
        boolean isHuggiesPromo = this.isHuggiesPromo;
        int promoHash = isHuggiesPromo ? 1 : 0;
        if (isHuggiesPromo) {
            promoHash = 1;
        }
        // With the fixed values false and -1, the result is Integer.hashCode(-1) + 0 * 31 = -1.
        return Integer.hashCode(this.selectedIndex) + (promoHash * 31);
    }

    @Override
    public final String toString() {
        return "ActionRewardBundleListFragmentToRewardBundleDetailsFragment(isHuggiesPromo=" + this.isHuggiesPromo + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
