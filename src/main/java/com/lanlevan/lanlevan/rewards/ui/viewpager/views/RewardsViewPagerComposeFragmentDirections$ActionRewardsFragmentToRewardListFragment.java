/*
 * Implements a stateless navigation action whose getArguments returns a new Bundle with four fixed
 * entries: showKeyboard false, categoryId null, pointLimit 0 and initialSearchTerm null. The
 * action id is always 0, and any two instances are equal. The hash code is always 0, and toString
 * reports the same four values.
 */
package com.lanlevan.lanlevan.rewards.ui.viewpager.views;

import android.os.Bundle;

import java.util.Objects;

import navargs.NavAction;
import kotlin.jvm.internal.Intrinsics;

final class RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRewardListFragment implements NavAction {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The null strings below still create their keys, so a reader of the bundle sees all four
        // keys present.
        bundle.putBoolean("showKeyboard", false);
        bundle.putString("categoryId", null);
        bundle.putInt("pointLimit", 0);
        bundle.putString("initialSearchTerm", null);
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
        if (!(obj instanceof RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRewardListFragment)) {
            return false;
        }
        RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRewardListFragment rewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRewardListFragment = (RewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRewardListFragment) obj;
        Objects.requireNonNull(rewardsViewPagerComposeFragmentDirections$ActionRewardsFragmentToRewardListFragment);
        // Each of the two comparisons has null on both sides and passes, so equals reaches true
        // for every instance of this class.
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 0 for every instance, which keeps it consistent with equals treating all
        // instances as equal.
        Integer.hashCode(0);
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionRewardsFragmentToRewardListFragment(categoryId=null, showKeyboard=false, pointLimit=0, initialSearchTerm=null)";
    }
}
