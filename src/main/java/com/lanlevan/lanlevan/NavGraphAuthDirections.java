/*
 * Navigation directions for two global actions, a connection-error one and a retry one, each
 * optionally carrying an ErrorStateData. Callers go through the shared static actions factory,
 * which wraps the data in a direction object. The navigation component then reads the action id
 * and the bundle from getArguments. Both direction classes have the same structure and differ only
 * in their action id.
 */
package com.lanlevan.lanlevan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.models.ErrorStateData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NavGraphAuthDirections {
    /**
     * Stateless factory shared by all callers; one instance is enough because it keeps no fields.
     */
    public static final NavGraphAuthActions actions = new NavGraphAuthActions();

    public static final class ActionGlobalConnectionErrorBottomSheetFragment implements NavDirections {
        public final ErrorStateData errorStateData;
        public final int actionId;

        /**
         * The no-argument form leaves errorStateData null, and getArguments then stores a null
         * value under the key.
         */
        public ActionGlobalConnectionErrorBottomSheetFragment() {
            this.errorStateData = null;
            this.actionId = R.id.action_global_connectionErrorBottomSheetFragment;
        }

        public ActionGlobalConnectionErrorBottomSheetFragment(ErrorStateData errorStateData) {
            this.errorStateData = errorStateData;
            this.actionId = R.id.action_global_connectionErrorBottomSheetFragment;
        }

        @Override // NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch is chosen by the declared type ErrorStateData, not by the instance, so a
            // null value still takes the Parcelable or Serializable path. If the type implements
            // neither, the bundle stays empty.
            if (Parcelable.class.isAssignableFrom(ErrorStateData.class)) {
                bundle.putParcelable("errorStateData", Parcelable.class.cast(this.errorStateData));
            } else if (Serializable.class.isAssignableFrom(ErrorStateData.class)) {
                bundle.putSerializable("errorStateData", Serializable.class.cast(this.errorStateData));
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalConnectionErrorBottomSheetFragment)) {
                return false;
            }
            // Equality depends only on errorStateData, since every instance of this class has the
            // same action id.
            return Intrinsics.areEqual(this.errorStateData, ((ActionGlobalConnectionErrorBottomSheetFragment) obj).errorStateData);
        }

        @Override
        public final int hashCode() {
            ErrorStateData errorStateData = this.errorStateData;
            // A null errorStateData hashes to 0, and + 0 does not change the result.
            return (errorStateData == null ? 0 : errorStateData.hashCode()) + 0;
        }

        @Override
        public final String toString() {
            return "ActionGlobalConnectionErrorBottomSheetFragment(errorStateData=" + this.errorStateData + ")";
        }
    }

    /**
     * Same shape as the connection-error direction but bound to the retry action id, so the two
     * produce identical bundles and only getActionId tells them apart.
     */
    public static final class ActionGlobalRetryConnectionErrorBottomSheetFragment implements NavDirections {
        public final ErrorStateData errorStateData;
        public final int actionId;

        public ActionGlobalRetryConnectionErrorBottomSheetFragment() {
            this.errorStateData = null;
            this.actionId = R.id.action_global_retryConnectionErrorBottomSheetFragment;
        }

        public ActionGlobalRetryConnectionErrorBottomSheetFragment(ErrorStateData errorStateData) {
            this.errorStateData = errorStateData;
            this.actionId = R.id.action_global_retryConnectionErrorBottomSheetFragment;
        }

        @Override // NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same type-based choice as the other direction: Parcelable first, then Serializable,
            // otherwise no entry.
            if (Parcelable.class.isAssignableFrom(ErrorStateData.class)) {
                bundle.putParcelable("errorStateData", Parcelable.class.cast(this.errorStateData));
            } else if (Serializable.class.isAssignableFrom(ErrorStateData.class)) {
                bundle.putSerializable("errorStateData", Serializable.class.cast(this.errorStateData));
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalRetryConnectionErrorBottomSheetFragment)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorStateData, ((ActionGlobalRetryConnectionErrorBottomSheetFragment) obj).errorStateData);
        }

        @Override
        public final int hashCode() {
            ErrorStateData errorStateData = this.errorStateData;
            return (errorStateData == null ? 0 : errorStateData.hashCode()) + 0;
        }

        @Override
        public final String toString() {
            return "ActionGlobalRetryConnectionErrorBottomSheetFragment(errorStateData=" + this.errorStateData + ")";
        }
    }

    /**
     * Entry points used through the static actions field. Each call returns a fresh direction
     * object, and a null argument gives the same bundle shape as the no-argument constructor.
     */
    public static final class NavGraphAuthActions {
        public final NavDirections connectionErrorBottomSheetFragment(ErrorStateData errorStateData) {
            return new ActionGlobalConnectionErrorBottomSheetFragment(errorStateData);
        }

        public final NavDirections retryConnectionErrorBottomSheetFragment(ErrorStateData errorStateData) {
            return new ActionGlobalRetryConnectionErrorBottomSheetFragment(errorStateData);
        }
    }
}
