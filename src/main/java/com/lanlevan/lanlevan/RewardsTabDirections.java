/*
 * Navigation directions for two global actions: a reward detail with an id and a selected value,
 * and a merch screen with an optional merch id. Both are created through the static actions
 * factory, and the navigation component reads each one's action id and argument bundle. The merch
 * direction returns its action id constant directly, while the reward-detail one keeps it in a
 * field.
 */
package com.lanlevan.lanlevan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanlevan.lanlevan.hop.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsTabDirections {
    public static final RewardsTabActions actions = new RewardsTabActions();

    public static final class ActionGlobalMerchRedesignCompose implements NavDirections {
        public final String merchId;

        /**
         * merchId is not null-checked, unlike id in the reward-detail direction, and a null is
         * written to the bundle as is.
         */
        public ActionGlobalMerchRedesignCompose(String merchId) {
            this.merchId = merchId;
        }

        @Override // NavDirections
        public final int getActionId() {
            return R.id.action_global_merchRedesignCompose;
        }

        @Override // NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("merchId", this.merchId);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalMerchRedesignCompose)) {
                return false;
            }
            return Intrinsics.areEqual(this.merchId, ((ActionGlobalMerchRedesignCompose) obj).merchId);
        }

        @Override
        public final int hashCode() {
            String str = this.merchId;
            // A null merchId hashes to 0, which agrees with equals treating two null ids as equal.
            return (str == null ? 0 : str.hashCode()) + 0;
        }

        @Override
        public final String toString() {
            return "ActionGlobalMerchRedesignCompose(merchId=" + this.merchId + ")";
        }
    }

    public static final class ActionGlobalRewardDetailComposeFragment implements NavDirections {
        public final String id;
        public final int selectedValue;
        public final int actionId;

        public ActionGlobalRewardDetailComposeFragment(String id, int selectedValue) {
            // id is required and a null throws here, which lets hashCode call id.hashCode without
            // a null check.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.selectedValue = selectedValue;
            this.actionId = R.id.action_global_rewardDetailComposeFragment;
        }

        @Override // NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("id", this.id);
            bundle.putInt("selectedValue", this.selectedValue);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            // Starts as true and is cleared only when both id and selectedValue match, so the
            // method returns true exactly in that case.
            boolean differs = true;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalRewardDetailComposeFragment)) {
                return false;
            }
            ActionGlobalRewardDetailComposeFragment other = (ActionGlobalRewardDetailComposeFragment) obj;
            if (Intrinsics.areEqual(this.id, other.id) && this.selectedValue == other.selectedValue) {
                differs = false;
            }
            return !differs;
        }

        @Override
        public final int hashCode() {
            // For id "a" (hash 97) and selectedValue 3, this gives 97*31+3 = 3010.
            return ((0 + this.id.hashCode()) * 31) + this.selectedValue;
        }

        @Override
        public final String toString() {
            return "ActionGlobalRewardDetailComposeFragment(id=" + this.id + ", selectedValue=" + this.selectedValue + ")";
        }
    }

    public static final class RewardsTabActions {
        /**
         * Builds fresh directions on each call and passes the arguments unchanged to the
         * constructors.
         */
        public final NavDirections actionGlobalRewardDetailComposeFragment(String id, int selectedValue) {
            return new ActionGlobalRewardDetailComposeFragment(id, selectedValue);
        }

        public final NavDirections actionGlobalMerchRedesignCompose(String merchId) {
            return new ActionGlobalMerchRedesignCompose(merchId);
        }
    }
}
