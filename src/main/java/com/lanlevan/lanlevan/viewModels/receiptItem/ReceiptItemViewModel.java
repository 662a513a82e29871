/*
 * Adapts a ReceiptItem for the receipt item list and for the competitor banner contract, reading
 * each value from the wrapped item on demand. Its only state of its own is whether the competing
 * item is on the shopping list; changing that calls notifyChange so bound views refresh.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem;

import androidx.databinding.BaseObservable;
import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.viewmodel.BlueBarCompetitorVM;
import com.lanlevan.lanlevan.models.receipt.ReceiptItem;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReceiptItemViewModel extends BaseObservable implements ReceiptItemVM, BlueBarCompetitorVM, Serializable {

    //region Properties

    private final ReceiptItem item;
    private boolean isCompetitiveItemOnShoppingList = false;

    //endregion

    //region Constructor

    public ReceiptItemViewModel(@NonNull ReceiptItem item) {
        this.item = item;
    }

    //endregion

    //region Getters

    public boolean showCompetitive() {
        // The competitor banner shows only when both image and text are present.
        return item.getBannerImage() != null && item.getBannerText() != null;
    }

    public boolean showBonus() {
        // Bonus shows only when the target-gap points are strictly positive; the same value is
        // returned as booster points.
        return item.getTargetGapPointsEarned().signum() > 0;
    }

    public String getDescription() {
        return item.getDescription();
    }

    public int getPointsEarned() {
        // intValue drops any fraction, e.g. 12.75 points become 12.
        return item.getPointsEarned().intValue();
    }

    public int getQuantityPurchased() {
        return item.getQuantityPurchased();
    }

    public BigDecimal getItemPrice() {
        BigDecimal discountedPrice = item.getDiscountedItemPrice();
        // Prefers the discounted price and falls back to the full item price when no discount is
        // set.
        return discountedPrice != null ? discountedPrice : item.getItemPrice();
    }

    public String getRewardsGroup() {
        return item.getRewardsGroup();
    }

    public String getImagePath() {
        return item.getImageUrl();
    }

    @Override
    public String getCompetingText() {
        return item.getBannerText();
    }

    @Override
    public String getCompetingLogo() {
        return item.getBannerImage();
    }

    public int getBasePoints() { return item.getBasePointsEarned().intValue(); }

    public int getBoosterPoints() { return item.getTargetGapPointsEarned().intValue(); }

    //endregion

    //region Shopping List

    public boolean isCompetitiveItemOnShoppingList() {
        return isCompetitiveItemOnShoppingList;
    }

    public void setCompetitiveItemOnShoppingList(boolean competitiveItemOnShoppingList) {
        isCompetitiveItemOnShoppingList = competitiveItemOnShoppingList;
        // notifyChange invalidates every bindable property of this object, not just this flag.
        notifyChange();
    }

    //endregion

    //region Misc

    @Override
    public String toString() {
        return item.toString();
    }

    //endregion
}
