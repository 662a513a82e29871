/*
 * A list header row holding the number of receipt items still to verify, plus a binding adapter
 * that turns that count into singular or plural text.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem;

import androidx.databinding.BindingAdapter;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;

public class ReceiptHeader implements ReceiptItemVM {

    private int numItemsToVerify;

    public ReceiptHeader(int numItemsToVerify) {
        this.numItemsToVerify = numItemsToVerify;
    }

    public void setNumItemsToVerify(int numItemsToVerify) {
        this.numItemsToVerify = numItemsToVerify;
    }

    public int getNumItemsToVerify() { return numItemsToVerify; }

    @BindingAdapter("receiptNumberItemsToVerify")
    public static void receiptNumberItemsToVerify(TextView textView, ReceiptHeader headerItem) {
        String formattedMessage;
        // Only counts above 1 use the plural string; 0 and 1 both use the singular one, with the
        // count passed as the format argument.
        if (headerItem.getNumItemsToVerify() > 1) {
            formattedMessage = textView.getResources().getString(R.string.receipt_header_plural, headerItem.getNumItemsToVerify());
        } else {
            formattedMessage = textView.getResources().getString(R.string.receipt_header, headerItem.getNumItemsToVerify());
        }
        textView.setText(formattedMessage);
    }
}
