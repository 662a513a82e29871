/*
 * Navigation directions out of the reward bundle details screen. Each class carries a destination
 * action id and its arguments, returns the arguments as a Bundle from getArguments, and gives
 * value-style equals, hashCode and toString. The image viewer direction holds a non-null
 * MerchImage array, and the redeemed-sheet direction holds a redemption, a category and a delay
 * string. ActionFactory, exposed as the static Companion, has a builder only for the image viewer
 * direction; the redeemed-sheet direction is built through its constructor.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanlevan.lanlevan.hop.R;
import com.eldatra.data.rewards.api.legacy.MerchImage;
import com.lanlevan.lanlevan.models.rewards.RewardRedemption;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class RewardBundleDetailsFragmentDirections {
    public static final ActionFactory Companion = new ActionFactory();

    public static final class ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment implements NavDirections {
        public final int actionId;
        public final MerchImage[] merchImages;

        public ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment(MerchImage[] merchImageArr) {
            // A null array is rejected here, so merchImages is never null afterwards.
            Intrinsics.checkNotNullParameter(merchImageArr, "merchImages");
            this.merchImages = merchImageArr;
            this.actionId = R.id.action_rewardBundleDetailsFragment_to_multipleImageViewerFragment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment)) {
                return false;
            }
            // Intrinsics.areEqual falls back to the array's own equals, which is reference
            // identity. Two directions holding distinct arrays with equal contents are therefore
            // unequal, while hashCode still hashes the contents.
            return Intrinsics.areEqual(this.merchImages, ((ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment) obj).merchImages);
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(this.merchImages);
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The array is stored under the key merchImages as a parcelable array.
            bundle.putParcelableArray("merchImages", this.merchImages);
            return bundle;
        }

        @Override
        public final String toString() {
            return "ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment(merchImages=" + Arrays.toString(this.merchImages) + ")";
        }
    }

    public static final class ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment implements NavDirections {
        public final int actionId;
        public final String rewardCategory;
        public final String rewardDelayInDays;
        public final RewardRedemption rewardRedemption;

        /**
         * Nothing is null-checked here, and equals and hashCode accept a null rewardRedemption or
         * rewardCategory.
         */
        public ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment(RewardRedemption rewardRedemption, String str, String str2) {
            this.rewardRedemption = rewardRedemption;
            this.rewardCategory = str;
            this.rewardDelayInDays = str2;
            this.actionId = R.id.action_rewardBundleDetailsFragment_to_rewardRedeemedBottomSheetFragment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment)) {
                return false;
            }
            ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment actionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment = (ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment) obj;
            return Intrinsics.areEqual(this.rewardRedemption, actionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardRedemption) && Intrinsics.areEqual(this.rewardCategory, actionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardCategory) && Intrinsics.areEqual(this.rewardDelayInDays, actionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardDelayInDays);
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final int hashCode() {
            RewardRedemption rewardRedemption = this.rewardRedemption;
            // Fields are combined with multiplier 31 as (h(redemption) * 31 + h(category)) * 31 +
            // h(delay), with 0 standing in for a null redemption or category. For example, when
            // both are null the result is just the hash of rewardDelayInDays.
            int hashCode = (rewardRedemption == null ? 0 : rewardRedemption.hashCode()) * 31;
            String str = this.rewardCategory;
            return this.rewardDelayInDays.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The type check picks putParcelable when RewardRedemption is Parcelable, else
            // putSerializable when it is Serializable, and throws UnsupportedOperationException
            // otherwise. A null rewardRedemption is still stored under the key.
            if (Parcelable.class.isAssignableFrom(RewardRedemption.class)) {
                bundle.putParcelable("rewardRedemption", this.rewardRedemption);
            } else {
                if (!Serializable.class.isAssignableFrom(RewardRedemption.class)) {
                    throw new UnsupportedOperationException(RewardRedemption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("rewardRedemption", (Serializable) this.rewardRedemption);
            }
            bundle.putString("rewardCategory", this.rewardCategory);
            bundle.putString("rewardDelayInDays", this.rewardDelayInDays);
            return bundle;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment(rewardRedemption=");
            sb2.append(this.rewardRedemption);
            sb2.append(", rewardCategory=");
            sb2.append((Object) this.rewardCategory);
            sb2.append(", rewardDelayInDays=");
            return sb2.append(this.rewardDelayInDays).append(")").toString();
        }
    }

    public static final class ActionFactory {
        /**
         * This repeats the constructor's null check, so a null array fails with the name
         * merchImages either way.
         */
        public final NavDirections toMultipleImageViewerFragment(MerchImage[] merchImageArr) {
            Intrinsics.checkNotNullParameter(merchImageArr, "merchImages");
            return new ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment(merchImageArr);
        }
    }
}
