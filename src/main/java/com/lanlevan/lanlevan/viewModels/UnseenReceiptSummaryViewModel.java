/*
 * Presents one RewardReceipt as a summary of a receipt not yet seen: points earned as a
 * whole-number string, a subtitle built from store name and receipt date, and a loading flag for a
 * LoaderFrameLayout. getSubtitleFormat and getSubtitleParts test the same fields in the same
 * order, so the chosen string resource always gets a matching argument array.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.R;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class UnseenReceiptSummaryViewModel implements LoaderFrameLayout.LoadingListener {

    //region Properties

    private final RewardReceipt receiptSummary;
    /**
     * When false the summary holds only partial data, and isLoading reports true so the loader
     * keeps showing progress.
     */
    private final boolean isFullDetails;

    //endregion

    //region Constructor

    public UnseenReceiptSummaryViewModel(RewardReceipt receiptSummary, boolean isFullDetails) {
        this.receiptSummary = receiptSummary;
        this.isFullDetails = isFullDetails;
    }

    //endregion

    //region Getters

    public RewardReceipt getReceiptSummary() {
        return receiptSummary;
    }

    public String getId() {
        return receiptSummary.getId();
    }

    public boolean didEarnPoints() {
        // Null points count as not earned, as do zero and negative amounts.
        return receiptSummary.getPointsEarned() != null && receiptSummary.getPointsEarned().signum() > 0;
    }

    public String getPointsEarned() {
        BigDecimal points = receiptSummary.getPointsEarned();

        if (points == null) {
            points = BigDecimal.ZERO;
        }

        // Drops the fraction toward zero before formatting, e.g. 1234.9 becomes 1234 and, in a US
        // English default locale, is shown as "1,234"; null points are shown as 0.
        points = points.setScale(0, BigDecimal.ROUND_DOWN);
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(points);
    }

    @StringRes
    public Integer getSubtitleFormat() {

        Integer value = null;

        // Returns null when neither store name nor date is present, so callers must handle a
        // missing subtitle.
        if (receiptSummary.getStoreName() != null && receiptSummary.getReceiptDate() != null) {
            value = R.string.receipts_notification_success_store_name_and_date;
        } else if (receiptSummary.getStoreName() != null) {
            value = R.string.receipts_notification_success_store_name_only;
        } else if (receiptSummary.getReceiptDate() != null) {
            value = R.string.receipts_notification_success_store_date_only;
        }

        return value;
    }

    public Object[] getSubtitleParts() {

        Object[] value = null;

        if (receiptSummary.getStoreName() != null && receiptSummary.getReceiptDate() != null) {
            // Store name first and date second, in the same branch order as getSubtitleFormat.
            value = new Object[]{receiptSummary.getStoreName(), receiptSummary.getReceiptDate().toDate()};
        } else if (receiptSummary.getStoreName() != null) {
            value = new Object[]{receiptSummary.getStoreName()};
        } else if (receiptSummary.getReceiptDate() != null) {
            value = new Object[]{receiptSummary.getReceiptDate().toDate()};
        }

        return value;
    }

    //endregion

    //region LoadingListener

    @Override
    public boolean isLoading() {
        return !isFullDetails;
    }

    //endregion
}
