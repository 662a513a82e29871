/*
 * Holds plain field containers for a receipt summary, its line items and a reward challenge, plus
 * a status enum that folds many raw status names into a smaller ReceiptStatus set. The classes
 * have no behavior, and their fields are package-private so code in this package can read or set
 * them directly. RawReceiptSummary nests its items as RawReceiptItem entries and its status as
 * RawStatus, which callers convert through getStatus().
 */
package com.lanlevan.lanlevan.repos.deserializer.receipt;

import com.lanlevan.lanlevan.models.OfferProgress;
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus;
import com.lanlevan.lanlevan.models.receipt.RejectedStatus;
import com.lanlevan.lanlevan.models.receipt.RewardReceiptPriceAdjustment;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

/**
 * These objects represent the raw JSON objects coming from the server.
 */
class RawReceiptObjects {

    /**
     * The boxed Integer and Boolean fields can be null when no value is set, so readers must check
     * them before unboxing.
     */
    static class RawReceiptSummary {
        String id;
        String shopFetchReceiptId;
        String storeName;
        String infoMessage;
        BigDecimal pointsEarned;
        BigDecimal totalSpent;
        String environment;
        String receiptProcessor;
        List<RewardReceiptPriceAdjustment> awardedRewardsReceiptPriceAdjustments;
        DateTime purchaseDate;
        DateTime dateScanned;
        RawStatus rewardsReceiptStatus;

        //Could Be null given no relevant status
        RejectedStatus rejectedReason;
        String rejectedReasonOther;
        Integer bonusPointsEarned;
        Integer purchasedItemCount;
        Integer imageQuality;
        Integer imageLongestEdge;
        Integer numberEditableDaysRemaining;
        Boolean imageCaptureEnabled;
        String receiptImageUrl;
        /**
         * An unset list stays null rather than empty.
         */
        List<RawReceiptItem> rewardsReceiptItemList;
    }

    static class RawReceiptItem {
        String partnerItemId;
        String description;
        Integer quantityPurchased;
        BigDecimal itemPrice;
        BigDecimal discountedItemPrice;
        BigDecimal pointsEarned;
        String bannerText;
        String bannerImage;
        Boolean competitiveProduct;
        BigDecimal basePointsEarned;
        BigDecimal targetGapPointsEarned;
        String imageUrl;
        String rewardsGroup;
    }

    static class RawRewardReceiptChallenge {
        String id;
        String priceAdjustmentName;
        String priceAdjustmentBanner;
        /**
         * Unlike the boxed fields elsewhere, this primitive int reads as 0 when no value is set,
         * so an absent value and zero look the same.
         */
        int pointsEarned;
        OfferProgress offerProgress;
        String payerName;
        String payerId;
        String imageUrl;
    }

    /**
     * Of the fourteen constants, only REJECTED, FINISHED and FLAGGED map to a status of the same
     * name; the other eleven, including FAILED, DELETED and UNKNOWN, all map to PROCESSING.
     */
    enum RawStatus {
        SUBMITTED(ReceiptStatus.PROCESSING),
        REJECTED(ReceiptStatus.REJECTED),
        FINISHED(ReceiptStatus.FINISHED),
        PENDING(ReceiptStatus.PROCESSING),
        ACTIVE(ReceiptStatus.PROCESSING),
        PROCESSED(ReceiptStatus.PROCESSING),
        CANCELLED(ReceiptStatus.PROCESSING),
        AUTOPROCESSED(ReceiptStatus.PROCESSING),
        UNPROCESSED(ReceiptStatus.PROCESSING),
        NOPHOTOS(ReceiptStatus.PROCESSING),
        DELETED(ReceiptStatus.PROCESSING),
        FAILED(ReceiptStatus.PROCESSING),
        FLAGGED(ReceiptStatus.FLAGGED),
        UNKNOWN(ReceiptStatus.PROCESSING);

        private final ReceiptStatus status;

        RawStatus(ReceiptStatus status) {
            this.status = status;
        }

        public ReceiptStatus getStatus() {
            return status;
        }
    }
}
