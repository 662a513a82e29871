/*
 * Tracks a 1-based page position within a fixed total of unseen receipt notices, and supplies the
 * arguments for the page-number string. The position starts at 1, and callers move it with
 * setPosition.
 */
package com.lanlevan.lanlevan.viewModels;

import androidx.annotation.StringRes;

import com.lanlevan.lanlevan.R;

public class UnseenReceiptPositionVM {

    private final int total;
    private int position;

    public UnseenReceiptPositionVM(int total) {
        this.total = total;
        this.position = 1;
    }

    public int getTotal() {
        return total;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDoneVisible() {
        // Done is shown on the last page, or whenever there is only one notice. For example, with
        // a total of 3 it shows only at position 3.
        return total == 1 || position == total;
    }

    public Integer getPosition() {
        return position;
    }

    public
    @StringRes
    int getPositionFormatResource() {
        return R.string.receipts_notification_page_number;
    }

    public Object[] getPositionFormatArgs() {
        // Position first, then total, matching the order given to
        // receipts_notification_page_number.
        return new Object[]{position, total};
    }
}
