/*
 * Holds one offer for data binding and Java serialization, filled either through its setters or by
 * copying a RewardReceiptPriceAdjustment in the constructor. Multi-transaction state needs both
 * the multitransaction flag and a non-null OfferProgress, and completion also needs that progress
 * to carry a completed date. The shopping-list flag is transient and calls notifyChange when set,
 * so bound views refresh while the flag itself is not serialized.
 */
package com.lanlevan.lanlevan.models;

import androidx.databinding.BaseObservable;

import com.lanlevan.lanlevan.models.receipt.RewardReceiptPriceAdjustment;

import java.io.Serializable;
import java.util.Date;

public class Challenge extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 7462649723375573424L;

    private String id;
    private String description;

    /**
     * Copies id, image, banner, name and points from the adjustment, while legal, dates and
     * category stay null; multitransaction is true exactly when the adjustment supplied an
     * OfferProgress.
     */
    public Challenge(RewardReceiptPriceAdjustment priceAdjustment) {
        this.id = priceAdjustment.getId();
        this.image = priceAdjustment.getImageUrl();
        this.banner = priceAdjustment.getPriceAdjustmentBanner();
        this.description = priceAdjustment.getPriceAdjustmentName();
        this.pointsEarned = priceAdjustment.getPointsEarned();
        this.offerProgress = priceAdjustment.getOfferProgress();
        this.multitransaction = offerProgress != null;
    }

    private String image;
    private String banner;
    private String legal;
    private int pointsEarned;
    private Date startDate;
    private Date endDate;
    private String category;
    private OfferProgress offerProgress;
    private boolean multitransaction;

    /**
     * Transient, so it is left out of serialization and reads false on a deserialized copy until
     * something sets it again.
     */
    private transient boolean addedToShoppingList = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLegal() {
        return legal;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isAddedToShoppingList() {
        return addedToShoppingList;
    }

    public void setAddedToShoppingList(boolean addedToShoppingList) {
        this.addedToShoppingList = addedToShoppingList;
        // notifyChange with no property id refreshes every binding on this object.
        notifyChange();
    }

    /**
     * Splits the description on single spaces and matches the keyword as a case-insensitive word
     * prefix. For "Fresh Apple Juice", the keyword "app" matches "Apple", but "ple" matches
     * nothing. Description and keyword must be non-null, and an empty keyword matches.
     */
    public boolean descriptionContains(String keyword) {
        String[] descriptionSplit = description.split(" ");

        for (String s : descriptionSplit) {
            if (s.toLowerCase().startsWith(keyword.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    public OfferProgress getOfferProgress() {
        return offerProgress;
    }

    public void setOfferProgress(OfferProgress offerProgress) {
        this.offerProgress = offerProgress;
    }

    /**
     * Setting the flag alone is not enough: with offerProgress null this returns false.
     */
    public boolean isMultitransaction() {
        return multitransaction && offerProgress != null;
    }

    public void setMultitransaction(boolean multitransaction) {
        this.multitransaction = multitransaction;
    }

    /**
     * Calling isMultitransaction first guarantees offerProgress is non-null before
     * getCompletedDate is called.
     */
    public boolean isMultitransactionComplete() {
        return isMultitransaction() && offerProgress.getCompletedDate() != null;
    }
}
