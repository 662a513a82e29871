/*
 * A read-only line item for the receipt edit screen, wrapping a ReceiptItem and answering the
 * EditReceiptLineItemViewModel contract mostly with fixed values: not mutable, never edited,
 * quantity 1, no barcode, points and price shown and the check mark hidden. Only the image,
 * description, points and price come from the item.
 */
package com.lanlevan.lanlevan.viewModels.receiptedit;

import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.databinding.StringResource;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.receipt.ReceiptItem;

public class ImmutableReceiptLineItemViewModel implements EditReceiptLineItemViewModel {

    //region Properties

    private final ReceiptItem receiptItem;

    //endregion

    //region Constructor

    public ImmutableReceiptLineItemViewModel(ReceiptItem receiptItem) {
        this.receiptItem = receiptItem;
    }

    //endregion

    //region Getters

    public ReceiptItem getReceiptItem() {
        return receiptItem;
    }

    //endregion

    //region EditReceiptLineItemViewModel

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public boolean wasEdited() {
        return false;
    }

    @Override
    public String getImagePath() {
        return receiptItem.getImageUrl();
    }

    @Override
    public StringResource getDescription() {
        return new StringResource(receiptItem.getDescription());
    }

    @Override
    public int getItemQuantity() {
        return 1;
    }

    @Override
    @StringRes
    public Integer getPointsResource() {
        return R.string.receipt_item_pts;
    }

    @Override
    public Object[] getPointsArgs() {
        // The raw points value is the single argument of the points string resource.
        return new Object[]{getReceiptItem().getPointsEarned()};
    }

    @Override
    public boolean getPointsVisibility() {
        return true;
    }

    @Override
    @StringRes
    public Integer getPriceResource() {
        return R.string.receipt_item_price;
    }

    @Override
    public Object[] getItemPrice() {
        // Returns format arguments for the price string, holding the item's getItemPrice rather
        // than any discounted price.
        return new Object[]{getReceiptItem().getItemPrice()};
    }

    @Override
    public Integer backgroundTint() {
        // wasEdited always returns false here, so the tint is always the medium grey colour.
        return wasEdited() ? R.color.fetch_orange_sg : R.color.medium_grey_sg;
    }

    @Override
    public String getBarcode() {
        return null;
    }

    @Override
    public boolean getPriceVisibility() {
        return true;
    }

    @Override
    public boolean getCheckMarkVisibility() {
        return false;
    }

    //endregion

}
