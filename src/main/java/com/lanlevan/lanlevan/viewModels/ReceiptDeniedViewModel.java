/*
 * Takes a snapshot of a rejected receipt's store name, date and reject reason when constructed,
 * and maps them to text resources and visibility flags for a denied-receipt screen. BAD_IMAGE is
 * the one status that shows the rescan button, hides contact support and picks the correctable
 * bottom text. Every other status, and a missing reason, gets the opposite choices.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.view.View;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.receipt.RejectedReason;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptViewModel;

import java.util.Date;

public class ReceiptDeniedViewModel {

    @Nullable
    private final String storeName;

    @Nullable
    private final Date date;

    @Nullable
    private final RejectedReason reason;

    public ReceiptDeniedViewModel(ReceiptViewModel receipt) {
        // An empty store name is stored as null so getDetailVisibility hides the detail row.
        // getStoreName must not return null, or isEmpty throws here.
        this.storeName = receipt.getStoreName().isEmpty() ? null : receipt.getStoreName();
        this.date = receipt.getReceiptDate();
        this.reason = receipt.getRejectReason();
    }

    public int getDetailVisibility() {
        // The detail row needs both a store name and a date, since getDetailArgs fills the format
        // with both.
        return storeName == null || date == null ? View.GONE : View.VISIBLE;
    }

    public
    @Nullable
    Object getRejectReason() {
        // Returns an Integer string resource id or, for OTHER, the raw message String, which is
        // why the return type is Object. It returns null when there is no reason, when OTHER has
        // no message, or for any status not listed.
        if(reason != null) {
            switch (reason.getStatus()) {
                case NOT_RECEIPT:
                    return R.string.rejected_details_not_receipt;
                case MISSING_DATA:
                    return R.string.rejected_details_missing_data;
                case DUPLICATE:
                    return R.string.rejected_details_duplicate;
                case OLD:
                    return R.string.rejected_details_old_copy;
                case MISSING_INFO:
                    return R.string.rejected_details_missing_info;
                case BAD_IMAGE:
                    return R.string.rejected_details_bad_image;
                case OTHER:
                    if (reason.getMessage() != null) {
                        return reason.getMessage();
                    }
                    break;
            }
        }
        return null;
    }

    public int getBottomText() {
        final int result;
        if(reason != null) {
            switch (reason.getStatus()) {
                // A bad image can be fixed by the user, so it gets the correctable third line. All
                // other statuses share the generic one.
                case BAD_IMAGE:
                    result = R.string.receipt_details_rejected_thirdline_can_correct;
                    break;
                default:
                    result = R.string.receipt_details_rejected_thirdline;
            }
        } else {
            result = R.string.receipt_details_rejected_thirdline;
        }
        return result;
    }

    public int getRescanDetailsButtonVisibility() {
        final int result;
        if(reason != null) {
            switch (reason.getStatus()) {
                // Rescanning is offered only for a bad image.
                case BAD_IMAGE:
                    result = View.VISIBLE;
                    break;
                default:
                    result = View.GONE;
            }
        } else {
            result = View.GONE;
        }
        return result;
    }

    public int getContactSupportVisibility() {
        final int result;
        if(reason != null) {
            switch (reason.getStatus()) {
                // Mirrors the rescan button: support is hidden exactly when rescanning is offered.
                case BAD_IMAGE:
                    result = View.GONE;
                    break;
                default:
                    result = View.VISIBLE;
            }
        } else {
            result = View.VISIBLE;
        }
        return result;
    }

    public
    @StringRes
    int getDetailResource() {
        return R.string.rejected_details_store_name;
    }

    /**
     * Store name first, then date, for rejected_details_store_name. This only matters while
     * getDetailVisibility reports VISIBLE.
     */
    public Object[] getDetailArgs() {
        return new Object[] {
                storeName,
                date
        };
    }
}
