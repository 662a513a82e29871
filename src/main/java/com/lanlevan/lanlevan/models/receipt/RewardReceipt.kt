/*
 * Models a scanned receipt with its points, status, line items and awarded offers, read from JSON
 * through a generated Moshi adapter and passed between Android components as a Parcelable.
 * `writeToParcel` and `ParcelCreator.createFromParcel` form one hand-written format, so both must
 * read and write the same fields in the same order. A nullable value is stored as an int flag (0
 * for null, 1 for present) followed by the value. A list is stored as its size followed by each
 * element, and an enum is stored by its name. `resolveReceiptStatus` and `isDuplicateForCustomer`
 * derive values from the stored fields, and `createSample` builds a finished receipt with fixed
 * values.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.data.receipt.api.models.offer.RewardReceiptDisplayOffer

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import com.eldatra.data.receipt.api.utils.MutableMissingFieldsSet
import com.eldatra.data.receipt.api.models.DashboardEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import receipts.MissingField
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import rejections.RejectedReason
/**
 * [RewardReceipt] represents a scanned receipt with its rewards status and items.
 */
@JsonClass(generateAdapter = true)
data class RewardReceipt(
    val id: String,
    var storeName: String?,
    val storeLogoURL: String?,
    val retailerId: String?,
    var purchaseDate: LocalDateTime?,
    val dateScanned: LocalDateTime,
    @JsonDefaultFloat val pointsEarned: Float = 0f,
    val relatedPointsEarned: Float?,
    val totalPointsEarned: Float?,
    val calculatedPoints: Float?,
    var totalSpent: Float,
    @Json(name = "fetchReceiptImageUrlList") val receiptImages: List<String>?,
    val purchasedItemCount: Int?,
    @Json(name = "rewardsReceiptStatus") val rewardsReceiptStatus: ReceiptStatus?,
    @Json(name = "receiptStatus") val receiptStatus: ReceiptStatus?,
    @Json(name = "rewardsReceiptItemList") val items: List<ReceiptItem> = emptyList(),
    val rejectedReason: RejectedReason?,
    val rejectedReasonOther: String?,
    @JsonDefaultInt val bonusPointsEarned: Int = 0,
    @Json(name = "awardedRewardsReceiptPriceAdjustments") val challenges: List<RewardReceiptDisplayOffer> = emptyList(),
    val infoMessage: String?,
    val imageLongestEdge: Int?,
    val imageQuality: Int?,
    val receiptProcessor: String?,
    val environment: String?,
    val numberEditableDaysRemaining: Int?,
    val userRebuildable: Boolean?,
    @MutableMissingFieldsSet
    val missingFields: Set<MissingField>?,
    val purchaseTime: String?,
    val needsFetchReviewReason: String?,
    val dashboardEvents: List<DashboardEvent>?,
    @JsonDefaultBoolean val digitalReceipt: Boolean = false,
    val nonPointEarningReceipt: Boolean?,
    @JsonDefaultBoolean val userViewed: Boolean = false,
    val sparks: Int? = null,
) : Parcelable {

    // Holds the `CREATOR` field that Android requires for `Parcelable` types and points it at the
    // private `ParcelCreator`, so decoding stays in one place.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardReceipt> = ParcelCreator

        /**
         * Creates a finished sample receipt with fixed values.
         */
        fun createSample(
            storeName: String?
        ) = RewardReceipt(
            id = "id",
            storeName = storeName,
            storeLogoURL = null,
            retailerId = "1234",
            purchaseDate = LocalDateTime.now(),
            dateScanned = LocalDateTime.now(),
            pointsEarned = 333f,
            relatedPointsEarned = null,
            totalPointsEarned = 333f,
            calculatedPoints = null,
            totalSpent = 33.33f,
            receiptImages = null,
            purchasedItemCount = null,
            rewardsReceiptStatus = ReceiptStatus.FINISHED,
            receiptStatus = ReceiptStatus.FINISHED,
            items = emptyList(),
            rejectedReason = null,
            rejectedReasonOther = null,
            bonusPointsEarned = 0,
            challenges = emptyList(),
            infoMessage = null,
            imageLongestEdge = null,
            imageQuality = null,
            receiptProcessor = ReceiptProcessor.FOCR_SERVICE.toString(),
            environment = null,
            numberEditableDaysRemaining = null,
            userRebuildable = null,
            missingFields = null,
            purchaseTime = null,
            needsFetchReviewReason = null,
            dashboardEvents = null,
            nonPointEarningReceipt = null,
        )

    }

    // `receiptStatus` wins whenever it is set, and `rewardsReceiptStatus` is used only as a
    // fallback. For example, null and FINISHED gives FINISHED, and two nulls give SUBMITTED.
    fun resolveReceiptStatus(): ReceiptStatus =
        receiptStatus ?: rewardsReceiptStatus ?: ReceiptStatus.SUBMITTED

    // The match is exact and case-sensitive because `ignoreCase` is false. A null
    // `needsFetchReviewReason` returns false, since the nullable `equals` extension compares null
    // only equal to null.
    fun isDuplicateForCustomer(): Boolean =
        needsFetchReviewReason.equals("DUPLICATE_RECEIPT_FOR_CUSTOMER", false)

    // Returns 0 because the parcel format below holds only plain values, strings and nested
    // parcelables, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order below is the wire format. Adding, removing or moving a field here without
    // the same change in `ParcelCreator` shifts every later read onto the wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // `id` is written without a flag because the reader unwraps it with `!!`, so it must stay
        // non-null.
        out.writeString(id)
        out.writeString(storeName)
        out.writeString(storeLogoURL)
        out.writeString(retailerId)
        // `LocalDateTime` goes through Java serialization. `purchaseDate` may be null, but
        // `dateScanned` is cast back as non-null.
        out.writeSerializable(purchaseDate)
        out.writeSerializable(dateScanned)
        out.writeFloat(pointsEarned)
        // This is the presence-flag pattern. A null `relatedPointsEarned` writes a single int 0,
        // while 12.5f writes 1 followed by the float 12.5. The reader checks the flag before it
        // reads the float.
        if (relatedPointsEarned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(relatedPointsEarned)
        }
        if (totalPointsEarned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalPointsEarned)
        }
        if (calculatedPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(calculatedPoints)
        }
        out.writeFloat(totalSpent)
        // `writeStringList` records a null list itself, and `createStringArrayList` on the reading
        // side restores it as null, so no separate flag is written.
        out.writeStringList(receiptImages)
        if (purchasedItemCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(purchasedItemCount)
        }
        if (rewardsReceiptStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status is stored by its enum name. Renaming or removing a `ReceiptStatus`
            // constant makes `valueOf` throw when an older parcel is read.
            out.writeString(rewardsReceiptStatus.name)
        }
        if (receiptStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(receiptStatus.name)
        }
        // `items` is non-null, so only its size is written, followed by each item's own parcel
        // form. Zero items writes just the 0.
        out.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(out, flags)
        }
        if (rejectedReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(rejectedReason.name)
        }
        out.writeString(rejectedReasonOther)
        // Non-null ints and floats such as `bonusPointsEarned` are written directly, without a
        // flag.
        out.writeInt(bonusPointsEarned)
        out.writeInt(challenges.size)
        challenges.forEach { challenge ->
            challenge.writeToParcel(out, flags)
        }
        out.writeString(infoMessage)
        if (imageLongestEdge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageLongestEdge)
        }
        if (imageQuality == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageQuality)
        }
        out.writeString(receiptProcessor)
        out.writeString(environment)
        if (numberEditableDaysRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberEditableDaysRemaining)
        }
        if (userRebuildable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
            // The reader counts any nonzero value as true.
            out.writeInt(if (userRebuildable) 1 else 0)
        }
        if (missingFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The set size comes before the names, so the reader knows how many strings to turn
            // back into `MissingField` values.
            out.writeInt(missingFields.size)
            missingFields.forEach {
                out.writeString(it.name)
            }
        }
        out.writeString(purchaseTime)
        out.writeString(needsFetchReviewReason)
        if (dashboardEvents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dashboardEvents.size)
            // Each `DashboardEvent` writes itself, so its own format must stay in step with
            // `DashboardEvent.CREATOR`.
            dashboardEvents.forEach { it.writeToParcel(out, flags) }
        }
        // Non-null booleans are written as one int with no presence flag, unlike
        // `nonPointEarningReceipt` just below.
        out.writeInt(if (digitalReceipt) 1 else 0)
        if (nonPointEarningReceipt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (nonPointEarningReceipt) 1 else 0)
        }
        out.writeInt(if (userViewed) 1 else 0)
        // `sparks` is the last field written, so it must also be the last read in
        // `createFromParcel`.
        if (sparks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sparks)
        }
    }

    // Rebuilds a receipt by reading the parcel in the order `writeToParcel` wrote it. This depends
    // on Kotlin evaluating named arguments in the order they appear in the source, so reordering
    // the arguments changes the order of reads.
    private object ParcelCreator : Parcelable.Creator<RewardReceipt> {
        override fun createFromParcel(parcel: Parcel) =
            RewardReceipt(
                id = parcel.readString()!!,
                storeName = parcel.readString(),
                storeLogoURL = parcel.readString(),
                retailerId = parcel.readString(),
                purchaseDate = parcel.readSerializable() as LocalDateTime?,
                dateScanned = parcel.readSerializable() as LocalDateTime,
                pointsEarned = parcel.readFloat(),
                relatedPointsEarned = if (parcel.readInt() == 0) null else parcel.readFloat(),
                totalPointsEarned = if (parcel.readInt() == 0) null else parcel.readFloat(),
                calculatedPoints = if (parcel.readInt() == 0) null else parcel.readFloat(),
                totalSpent = parcel.readFloat(),
                receiptImages = parcel.createStringArrayList(),
                purchasedItemCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                rewardsReceiptStatus = if (parcel.readInt() == 0) null else ReceiptStatus.valueOf(parcel.readString()!!),
                receiptStatus = if (parcel.readInt() == 0) null else ReceiptStatus.valueOf(parcel.readString()!!),
                items = mutableListOf<ReceiptItem>().apply {
                    // The count is read once, before any item, and `ReceiptItem.CREATOR` then
                    // reads exactly that many items from the same parcel.
                    repeat(parcel.readInt()) {
                        add(ReceiptItem.CREATOR.createFromParcel(parcel))
                    }
                },
                rejectedReason = if (parcel.readInt() == 0) null else RejectedReason.valueOf(parcel.readString()!!),
                rejectedReasonOther = parcel.readString(),
                bonusPointsEarned = parcel.readInt(),
                challenges = mutableListOf<RewardReceiptDisplayOffer>().apply {
                    // The offers follow the same pattern, with their count first and each offer
                    // read by `RewardReceiptDisplayOffer.CREATOR`.
                    repeat(parcel.readInt()) {
                        add(RewardReceiptDisplayOffer.CREATOR.createFromParcel(parcel))
                    }
                },
                infoMessage = parcel.readString(),
                imageLongestEdge = if (parcel.readInt() == 0) null else parcel.readInt(),
                imageQuality = if (parcel.readInt() == 0) null else parcel.readInt(),
                receiptProcessor = parcel.readString(),
                environment = parcel.readString(),
                numberEditableDaysRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                userRebuildable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                missingFields = if (parcel.readInt() == 0) null else {
                    // A `LinkedHashSet` keeps the order the names were written in. Duplicate names
                    // would merge into one entry.
                    LinkedHashSet<MissingField>().apply {
                        // This inner count is read only when the presence flag was nonzero, which
                        // matches the writer's nested layout.
                        repeat(parcel.readInt()) {
                            add(MissingField.valueOf(parcel.readString()!!))
                        }
                    }
                },
                purchaseTime = parcel.readString(),
                needsFetchReviewReason = parcel.readString(),
                dashboardEvents = if (parcel.readInt() == 0) {
                    // A zero flag means no count follows, so the reader moves straight on to
                    // `purchaseTime`.
                    null
                } else {
                    mutableListOf<DashboardEvent>().apply {
                        // The size read here is the one written just before the events themselves.
                        repeat(parcel.readInt()) {
                            add(DashboardEvent.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                digitalReceipt = parcel.readInt() != 0,
                nonPointEarningReceipt = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                userViewed = parcel.readInt() != 0,
                sparks = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        /**
         * Supplies the empty arrays that Android uses when unparceling arrays of receipts.
         */
        override fun newArray(size: Int): Array<RewardReceipt?> =
            arrayOfNulls(size)
    }
}
