/*
 * Turns a receipt JSON element into a RewardReceipt by first letting Gson's context parse it into
 * a RawReceiptSummary and then mapping each raw field onto the model, filling defaults where the
 * field is absent. The line items, the rejected reason and the price adjustments are each built by
 * a private helper from that same summary. A line item that fails to build is logged to
 * Crashlytics and left out, so one bad item does not lose the whole receipt.
 */
package com.lanlevan.lanlevan.repos.deserializer.receipt

import com.crashlytics.android.Crashlytics
import com.lanlevan.lanlevan.models.receipt.ReceiptItem
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.models.receipt.RewardReceiptPriceAdjustment
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal

class ReceiptDeserializer : JsonDeserializer<RewardReceipt?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RewardReceipt? {
        // Any null argument yields a null receipt instead of an exception.
        if(json == null || typeOfT == null || context == null) return null

        val rawReceiptSummary: RawReceiptObjects.RawReceiptSummary = context.deserialize(json, RawReceiptObjects.RawReceiptSummary::class.java)

        // Without a store name or a purchase date, fall back to the date scanned (uploaded).
        val purchaseDate = if(rawReceiptSummary.purchaseDate != null && rawReceiptSummary.storeName != null) {
            rawReceiptSummary.purchaseDate
        } else {
            rawReceiptSummary.dateScanned
        }

        // Despite its name, this holds the purchase date when one was chosen above, and the scan
        // date otherwise.
        val dateScanned = purchaseDate.toLocalDateTime()
        // Prefers the server id and falls back to the scanner receipt id. With neither present,
        // parsing fails with a NullPointerException.
        val id = rawReceiptSummary.id ?: rawReceiptSummary.shopFetchReceiptId ?: throw NullPointerException()
        // A missing status is mapped through RawStatus.UNKNOWN, so fetchStatus always comes from
        // an enum entry.
        val fetchStatus = (rawReceiptSummary.rewardsReceiptStatus ?: RawReceiptObjects.RawStatus.UNKNOWN).status
        val store = rawReceiptSummary.storeName ?: ""
        val pointsAwarded = rawReceiptSummary.pointsEarned ?: BigDecimal.ZERO
        val totalSpent = rawReceiptSummary.totalSpent ?: BigDecimal.ZERO
        val imageRawUrl = rawReceiptSummary.receiptImageUrl
        // The image URL field can carry several URLs joined by semicolons, so "a;b" becomes ["a",
        // "b"]. A missing field gives an empty list.
        val imageUrlList = imageRawUrl?.split(";") ?: emptyList()
        val numItems = rawReceiptSummary.purchasedItemCount ?: 0
        val receiptItemList: List<ReceiptItem> = createReceiptItems(id, rawReceiptSummary)
        val rejectedReason: RejectedReason? = createRejectedReason(rawReceiptSummary)
        val bonusPoints = rawReceiptSummary.bonusPointsEarned ?: 0
        val priceAdjustments: List<RewardReceiptPriceAdjustment> = createChallenges(rawReceiptSummary)
        // The flag is true whenever a scanner receipt id is present, even if the server id was
        // also set.
        val isMicroblinked = rawReceiptSummary.shopFetchReceiptId != null
        val infoMessage = rawReceiptSummary.infoMessage
        val receiptProcessor = rawReceiptSummary.receiptProcessor
        // Fixed defaults are used for the image settings when the server omits them.
        val imageQuality = rawReceiptSummary.imageQuality ?: 80
        val imageCaptureEnabled = rawReceiptSummary.imageCaptureEnabled ?: true
        val imageLongestEdge = rawReceiptSummary.imageLongestEdge ?: 1500
        val environment = rawReceiptSummary.environment
        val numberOfEditableDaysRemaining = rawReceiptSummary.numberEditableDaysRemaining

        return RewardReceipt(
            id,
            store,
            dateScanned,
            pointsAwarded,
            totalSpent,
            imageUrlList,
            numItems,
            fetchStatus,
            receiptItemList,
            rejectedReason,
            bonusPoints,
            priceAdjustments,
            isMicroblinked,
            infoMessage,
            imageLongestEdge,
            imageQuality,
            imageCaptureEnabled,
            receiptProcessor,
            environment,
            numberOfEditableDaysRemaining
        )
    }

    /**
     * Builds one ReceiptItem per raw item, defaulting absent text, counts and amounts to "", 0,
     * zero and false. A null or empty raw list returns an empty list.
     */
    private fun createReceiptItems(receiptId: String, rawReceiptSummary: RawReceiptObjects.RawReceiptSummary): List<ReceiptItem> {
        val rawRewardReceiptItemList = rawReceiptSummary.rewardsReceiptItemList
        if(rawRewardReceiptItemList == null || rawRewardReceiptItemList.isEmpty()) return emptyList()

        val list = mutableListOf<ReceiptItem>()
        rawRewardReceiptItemList.forEach { item ->
            try {
                list.add(
                    ReceiptItem(
                        item.partnerItemId,
                        item.description ?: "",
                        item.quantityPurchased ?: 0,
                        item.itemPrice ?: BigDecimal.ZERO,
                        item.discountedItemPrice,
                        item.pointsEarned ?: BigDecimal.ZERO,
                        item.basePointsEarned ?: BigDecimal.ZERO,
                        item.targetGapPointsEarned ?: BigDecimal.ZERO,
                        item.imageUrl,
                        item.rewardsGroup,
                        item.bannerText,
                        item.bannerImage,
                        item.competitiveProduct ?: false
                    )
                )
            } catch (e: Exception) {
                // Keys are set before logException so the report names the receipt and item. A
                // null partner id is recorded as "Unknown".
                Crashlytics.setString("receipt_id", receiptId)
                Crashlytics.setString("partnerItemId", item.partnerItemId ?: "Unknown")
                Crashlytics.logException(e)
            }
        }

        return list
    }


     private fun createRejectedReason(rawReceiptSummary: RawReceiptObjects.RawReceiptSummary): RejectedReason? {
        // With no rejected status, no RejectedReason is built at all, even if free-text reason
        // text exists.
        val rejectedStatus = rawReceiptSummary.rejectedReason ?: return null
        val reason = rawReceiptSummary.rejectedReasonOther

        return RejectedReason(
                rejectedStatus,
                reason
        )
    }

    private fun createChallenges(rawReceiptSummary: RawReceiptObjects.RawReceiptSummary): List<RewardReceiptPriceAdjustment> {
        // Any exception while copying the adjustments, such as from a missing list, yields an
        // empty list instead of failing the receipt.
        return try {
            val priceAdjustments = rawReceiptSummary.awardedRewardsReceiptPriceAdjustments
            val list = mutableListOf<RewardReceiptPriceAdjustment>()
            priceAdjustments.forEach { list.add(it) }
            list
        } catch (e: Exception) {
            emptyList()
        }
    }
}
