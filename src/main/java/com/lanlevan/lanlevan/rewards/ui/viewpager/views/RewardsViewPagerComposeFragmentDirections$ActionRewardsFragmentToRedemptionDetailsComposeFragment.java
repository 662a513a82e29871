/*
 * Implements a navigation action that holds no state. Each call to getArguments builds a new
 * Bundle with one null string under "redemptionId", and the action id is always 0. Every instance
 * equals every other instance, with a matching constant hash code and a fixed description string.
 */
package com.lanlevan.lanlevan.rewards.ui.viewpager.views;

import android.os.Bundle;

import java.util.Objects;

import navargs.NavAction;
import kotlin.jvm.internal.Intrinsics;

final class RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRedemptionDetailsComposeFragment implements NavAction {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Storing null still creates the key, so a reader of the bundle finds "redemptionId"
        // present with a null value.
        bundle.putString("redemptionId", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRedemptionDetailsComposeFragment)) {
            return false;
        }
        RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRedemptionDetailsComposeFragment rewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRedemptionDetailsComposeFragment = (RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRedemptionDetailsComposeFragment) obj;
        Objects.requireNonNull(rewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRedemptionDetailsComposeFragment);
        // Both operands are null, so this returns true for any instance that passed the type check
        // above.
        return Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionRewardsFragmentToRedemptionDetailsComposeFragment(redemptionId=null)";
    }
}
