/*
 * Builds navigation actions that pass an array of MerchImage objects to an image viewer
 * destination. The Companion factory null-checks the array and wraps it in the nested action. That
 * action fixes its action id from a resource id and, on each getArguments call, packs the array
 * into a new Bundle under "merchImages". Equality, hashing and toString all derive from that one
 * array.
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
public final class RewardMerchOrderPlacedFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment implements NavAction {
        public final int actionId;
        public final MerchImage[] merchImages;

        public ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(MerchImage[] merchImageArr) {
            Intrinsics.checkNotNullParameter(merchImageArr, "merchImages");
            // The caller's array is kept by reference, not copied, so later edits to it change the
            // arguments and the string form.
            this.merchImages = merchImageArr;
            this.actionId = R.id.action_rewardMerchOrderPlacedFragment_to_multipleImageViewerFragment;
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
            if (!(other instanceof ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment)) {
                return false;
            }
            ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment actionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment = (ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment) other;
            // Arrays use identity equals, so two actions are equal only when they share the same
            // array instance, not merely equal contents.
            return Intrinsics.areEqual(this.merchImages, actionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment.merchImages);
        }

        @Override
        public final int hashCode() {
            // Content-based hash; equal actions share one array and therefore one hash.
            return Arrays.hashCode(this.merchImages);
        }

        @Override
        public final String toString() {
            return Strings.concat("ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(merchImages=", Arrays.toString(this.merchImages), ")");
        }
    }

    public static final class Companion {
        public final NavAction actionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(MerchImage[] merchImageArr) {
            // Rejects a null array before construction and returns the action typed as NavAction.
            Intrinsics.checkNotNullParameter(merchImageArr, "merchImages");
            return new ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(merchImageArr);
        }
    }
}
