/*
 * Reads the rejected_reason entry of a Bundle as a RejectedReason; the key matches the argument
 * declared by CorrectionState.ManualReviewRequested.
 */
package app.receiptdetail.nav;

import android.os.Bundle;

import com.lanlevan.lanlevan.models.receipt.RejectedReason;

import java.io.Serializable;

public final class RejectedReasonArgs {
    private static final String REJECTED_REASON = "rejected_reason";

    public static Serializable readRejectedReason(Bundle bundle) {
        return bundle.getSerializable(REJECTED_REASON, RejectedReason.class);
    }
}
