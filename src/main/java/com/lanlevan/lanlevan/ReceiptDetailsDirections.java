/*
 * Navigation direction for a global receipt-images-viewer action, carrying a receipt array, a
 * post-scan flag and an index into the receipts. Callers build it through the static actions
 * factory, and getArguments packs the three values into a bundle under fixed keys.
 */
package com.lanlevan.lanlevan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.hop.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDetailsDirections {
    public static final ReceiptDetailsActions actions = new ReceiptDetailsActions();

    public static final class ActionGlobalReceiptImagesViewerFragment implements NavDirections {
        public final boolean isPostPhysicalScan;
        public final int multiReceiptsIndex;
        public final RewardReceipt[] receipts;
        public final int actionId;

        public ActionGlobalReceiptImagesViewerFragment(RewardReceipt[] receipts, boolean isPostPhysicalScan, int multiReceiptsIndex) {
            // receipts must be non-null, but an empty array is accepted and passed on as is.
            Intrinsics.checkNotNullParameter(receipts, "receipts");
            this.receipts = receipts;
            this.isPostPhysicalScan = isPostPhysicalScan;
            // There is no range check here: multiReceiptsIndex is stored as given, even if it lies
            // outside the array.
            this.multiReceiptsIndex = multiReceiptsIndex;
            this.actionId = R.id.action_global_receiptImagesViewerFragment;
        }

        @Override // NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The array reference itself is stored. The call compiles only because RewardReceipt
            // is a Parcelable type.
            bundle.putParcelableArray("receipts", this.receipts);
            bundle.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan);
            bundle.putInt("multiReceiptsIndex", this.multiReceiptsIndex);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalReceiptImagesViewerFragment)) {
                return false;
            }
            ActionGlobalReceiptImagesViewerFragment other = (ActionGlobalReceiptImagesViewerFragment) obj;
            // Arrays are compared with Intrinsics.areEqual, which uses the array's own equals, so
            // only the same array instance matches.
            return Intrinsics.areEqual(this.receipts, other.receipts) && this.isPostPhysicalScan == other.isPostPhysicalScan && this.multiReceiptsIndex == other.multiReceiptsIndex;
        }

        @Override
        public final int hashCode() {
            // Combines the content hash, the flag and the index with factor 31. For example, one
            // receipt with hash h, flag true and index 2 gives ((31+h)*31+1)*31+2 = 29824+961h.
            return (((((0 * 31) + Arrays.hashCode(this.receipts)) * 31) + (this.isPostPhysicalScan ? 1 : 0)) * 31) + this.multiReceiptsIndex;
        }

        @Override
        public final String toString() {
            return "ActionGlobalReceiptImagesViewerFragment(receipts=" + Arrays.toString(this.receipts) + ", isPostPhysicalScan=" + this.isPostPhysicalScan + ", multiReceiptsIndex=" + this.multiReceiptsIndex + ")";
        }
    }

    public static final class ReceiptDetailsActions {
        public final NavDirections actionGlobalReceiptImagesViewerFragment(RewardReceipt[] receipts, boolean isPostPhysicalScan, int multiReceiptsIndex) {
            return new ActionGlobalReceiptImagesViewerFragment(receipts, isPostPhysicalScan, multiReceiptsIndex);
        }
    }
}
