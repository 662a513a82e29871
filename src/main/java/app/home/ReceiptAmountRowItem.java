/*
 * Badge row item whose label is a currency-formatted amount parsed from a string, shown with the
 * receipt-and-dollar-sign drawable.
 */
package app.home;

import app.badge.BadgeInfo;

import app.coroutines2.FormatCurrencyKt;

import org.jetbrains.annotations.NotNull;

import com.lanlevan.lanlevan.R;

public final class ReceiptAmountRowItem implements BadgeInfo {
    @NotNull
    public final String amount;
    public final int iconRes;

    public ReceiptAmountRowItem(String amount) {
        // A null amount passes null on to formatCurrency. A non-numeric string makes
        // Double.parseDouble throw NumberFormatException, so construction fails.
        Double value = amount != null ? Double.valueOf(Double.parseDouble(amount)) : null;

        this.amount = FormatCurrencyKt.formatCurrency(3, value);
        this.iconRes = R.drawable.ic_receipt_and_dollarsign;
    }

    @Override
    @NotNull
    public String getLabel() {
        return this.amount;
    }

    @Override
    @NotNull
    public Integer getBadgeCount() {
        return this.iconRes;
    }
}
