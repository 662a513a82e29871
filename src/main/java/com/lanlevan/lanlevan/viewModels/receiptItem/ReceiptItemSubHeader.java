/*
 * A receipt list row holding only the string resource id of a section title.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem;

import androidx.annotation.StringRes;

public class ReceiptItemSubHeader implements ReceiptItemVM {

    private final int title;

    public ReceiptItemSubHeader(@StringRes int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

}
