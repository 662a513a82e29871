/*
 * Creates the navigation action that sends an array of MerchImage objects on to an image viewer.
 * Callers use the Companion method, which checks the array for null and constructs the nested
 * action. That action takes its id from a generated resource and writes the array under
 * "merchImages" into a fresh Bundle whenever getArguments runs. equals, hashCode and toString are
 * all computed from the stored array.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import com.eldatra.data.rewards.api.legacy.MerchImage;
import com.lanlevan.lanlevan.hop.R;

import java.util.Arrays;

import navargs.NavAction;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;
public final class RewardRedeemedMerchDetailsFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment implements NavAction {
        public final int actionId;
        public final MerchImage[] merchImages;

        public ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment(MerchImage[] merchImageArr) {
            Intrinsics.checkNotNullParameter(merchImageArr, "merchImages");
            // No copy is made: the stored field is the caller's array, so mutating it afterwards
            // alters what getArguments and toString produce.
            this.merchImages = merchImageArr;
            this.actionId = R.id.action_rewardRedeemedMerchDetailsFragment_to_multipleImageViewerFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putParcelableArray("merchImages", (Parcelable[]) this.merchImages);
            return bundle;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment)) {
                return false;
            }
            ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment actionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment = (ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment) other;
            // Array equals compares references, so actions built from two distinct arrays holding
            // the same images are not equal.
            return Intrinsics.areEqual(this.merchImages, actionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment.merchImages);
        }

        @Override
        public final int hashCode() {
            // Hashes the element contents; since equality needs the same array, equal actions
            // always hash alike.
            return Arrays.hashCode(this.merchImages);
        }

        @Override
        public final String toString() {
            // Arrays.toString prints each element in order, and prints "null" for null entries.
            return Strings.concat("ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment(merchImages=", Arrays.toString(this.merchImages), ")");
        }
    }

    public static final class Companion {
        public final NavAction actionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment(MerchImage[] merchImageArr) {
            Intrinsics.checkNotNullParameter(merchImageArr, "merchImages");
            return new ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment(merchImageArr);
        }
    }
}
