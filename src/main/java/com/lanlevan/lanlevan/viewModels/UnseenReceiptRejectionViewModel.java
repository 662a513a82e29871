/*
 * Drives a notice for a rejected receipt. It picks text resources and button actions by whether
 * the reject reason is BAD_IMAGE. Every getter and handler re-evaluates isBadImage from the
 * receipt, so the labels and actions always agree. Button presses are passed to the
 * ReceiptNotificationHandler: a bad image leads to rescan or enter details, and anything else
 * leads to the receipt or to brands.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.databinding.StringResource;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.receipt.RejectedStatus;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler;

public class UnseenReceiptRejectionViewModel {

    private final RewardReceipt receiptSummary;
    private final ReceiptNotificationHandler listener;

    public UnseenReceiptRejectionViewModel(RewardReceipt receiptSummary, ReceiptNotificationHandler listener) {
        this.receiptSummary = receiptSummary;
        this.listener = listener;
    }

    public boolean isBadImage() {

        // A missing reject reason counts as not a bad image.
        return (
                receiptSummary.getRejectedReason() != null &&
                receiptSummary.getRejectedReason()
                        .getStatus() == RejectedStatus.BAD_IMAGE);
    }

    public RewardReceipt getReceiptSummary() {
        return receiptSummary;
    }

    public
    @StringRes
    int getFirstLineResource() {
        return isBadImage() ?
                R.string.rejected_details_bad_image :
                R.string.rejected_notification_body;
    }

    public Object[] getFirstLineArgs() {
        // The bad-image first line takes no arguments. Otherwise it takes one argument: a
        // StringResource describing the reason.
        return isBadImage() ?
                null :
                new Object[]{
                        determineRejectString()
                };
    }

    public
    @StringRes
    int getSecondLineResource() {
        return isBadImage() ?
                R.string.receipts_notification_rejected_secondline_bad_image :
                R.string.receipts_notification_rejected_secondline;
    }

    public
    @StringRes
    int getTopButtonText() {
        return isBadImage() ?
                R.string.receipts_notification_re_scan :
                R.string.receipts_notification_go_to_receipt;
    }

    public void handleTopButtonPress() {
        // The top button's action follows the same test as getTopButtonText, so its label and
        // behavior stay paired.
        if (isBadImage()) {
            listener.reScanReceipt(getReceiptSummary());
        } else {
            listener.goToReceipt(getReceiptSummary());
        }
    }

    public
    @StringRes
    int getBottomButtonText() {
        return isBadImage() ?
                R.string.receipts_notification_enter_details :
                R.string.receipts_notification_go_to_brands;
    }

    public void handleBottomButtonPress() {
        // The bottom button's action likewise follows getBottomButtonText.
        if (isBadImage()) {
            listener.enterReceiptDetails(getReceiptSummary());
        } else {
            listener.goToBrands();
        }
    }

    /**
     * Maps the reject status to a StringResource, wrapping either a resource id or, for OTHER, the
     * message text. A null reason, OTHER without a message, and BAD_IMAGE or any unlisted status
     * all fall through to rejected_notification_other. BAD_IMAGE never reaches this method through
     * getFirstLineArgs, which returns null for it.
     */
    private Object determineRejectString() {
        if (receiptSummary.getRejectedReason() != null) {
            switch (receiptSummary.getRejectedReason().getStatus()) {
                case NOT_RECEIPT:
                    return new StringResource(R.string.rejected_details_not_receipt);
                case MISSING_DATA:
                    return new StringResource(R.string.rejected_details_missing_data);
                case DUPLICATE:
                    return new StringResource(R.string.rejected_details_duplicate);
                case OLD:
                    return new StringResource(R.string.rejected_details_old_copy);
                case MISSING_INFO:
                    return new StringResource(R.string.rejected_details_missing_info);
                case OTHER:
                    if (receiptSummary.getRejectedReason()
                            .getMessage() != null) {
                        return new StringResource(receiptSummary.getRejectedReason()
                                .getMessage());
                    }
                    break;
            }
        }
        return new StringResource(R.string.rejected_notification_other);
    }
}
