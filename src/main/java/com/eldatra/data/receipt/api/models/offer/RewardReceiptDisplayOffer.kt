/*
 * Receipt-level offer model that Moshi fills from JSON and that Android passes between components
 * as a Parcelable. writeToParcel lays the properties down in declaration order, putting a 0 or 1
 * presence flag before each nullable number, enum-like value and nested object. ParcelCreator
 * reads that same sequence back into a new instance. The two must stay in step: adding, removing
 * or reordering a property in one without the other shifts every later read. Only urgency and
 * charged have defaults, and the JSON adapter relies on them when those keys are absent.
 */
package com.eldatra.data.receipt.api.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultBoolean
import com.squareup.moshi.JsonClass
import requirements.ActionRequirementType
import org.joda.time.DateTime

/**
 * Moshi reads and writes this class through RewardReceiptDisplayOfferJsonAdapter; the qualifier on
 * charged makes that adapter look up its Boolean adapter under JsonDefaultBoolean.
 */
@JsonClass(generateAdapter = true)
data class RewardReceiptDisplayOffer(
    val priceAdjustmentName: String?,
    val id: String?,
    val pointsEarned: Int?,
    val payerId: String?,
    val priceAdjustmentBanner: String?,
    val imageUrl: String?,
    val barcodes: Set<String?>?,
    val offerProgress: OfferProgress?,
    val relatedBrands: List<String>?,
    val relatedBrandCodes: List<String>?,
    val offerDescription: String?,
    val subHeader: String?,
    val actionRequirementType: ActionRequirementType?,
    val endTime: DateTime?,
    val actionRequirementQuantityRequired: Int?,
    val actionRequirementCentsRequired: Int?,
    val urgency: OfferUrgencyParams? = null,
    @JsonDefaultBoolean
    val charged: Boolean = false,
) : Parcelable{
    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(priceAdjustmentName)
        out.writeString(id)
        // A nullable Int is written as a flag, then the value only when present: null gives 0, and
        // 42 gives 1 then 42. createFromParcel reads the flag to know whether a value follows.
        if (pointsEarned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pointsEarned)
        }
        out.writeString(payerId)
        out.writeString(priceAdjustmentBanner)
        out.writeString(imageUrl)
        // The set is written as flag, count, then each element, so {"A", null} becomes 1, 2, "A",
        // null; writeString accepts null elements.
        if (barcodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(barcodes.size)
            barcodes.forEach { str -> out.writeString(str) }
        }
        if (offerProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            offerProgress.writeToParcel(out, flags)
        }
        // writeStringList encodes a null list itself, so these lists need no separate flag, and
        // createStringArrayList gives null back.
        out.writeStringList(relatedBrands)
        out.writeStringList(relatedBrandCodes)
        out.writeString(offerDescription)
        out.writeString(subHeader)
        if (actionRequirementType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by name and rebuilt with valueOf on read, so the name written must match a
            // constant of the type when it is read.
            out.writeString(actionRequirementType.name)
        }
        // endTime goes through Java serialization, which also carries null.
        out.writeSerializable(endTime)
        if (actionRequirementQuantityRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actionRequirementQuantityRequired)
        }
        if (actionRequirementCentsRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actionRequirementCentsRequired)
        }
        if (urgency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            urgency.writeToParcel(out, flags)
        }
        // charged is non-null, so it is stored as 1 or 0 with no presence flag.
        out.writeInt(if (charged) 1 else 0)
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each readInt() == 0 check
     * consumes a presence flag before the optional value.
     */
    class ParcelCreator : Parcelable.Creator<RewardReceiptDisplayOffer> {
        override fun createFromParcel(parcel: Parcel): RewardReceiptDisplayOffer {
            val priceAdjustmentName = parcel.readString()
            val id = parcel.readString()
            val pointsEarned = if (parcel.readInt() == 0) null else parcel.readInt()
            val payerId = parcel.readString()
            val priceAdjustmentBanner = parcel.readString()
            val imageUrl = parcel.readString()
            val barcodes = if (parcel.readInt() == 0) null else {
                val barcodeSize = parcel.readInt()
                // LinkedHashSet keeps the written element order, and the count serves as initial
                // capacity.
                LinkedHashSet<String?>(barcodeSize).apply {
                    (0 until barcodeSize).forEach { _ -> add(parcel.readString()) }
                }
            }
            val offerProgress = if (parcel.readInt() == 0) null else {
                OfferProgress.CREATOR.createFromParcel(parcel)
            }
            val relatedBrands = parcel.createStringArrayList()
            val relatedBrandCodes = parcel.createStringArrayList()
            val offerDescription = parcel.readString()
            val subHeader = parcel.readString()
            val actionRequirementType = if (parcel.readInt() == 0) null else {
                // The !! holds because a flag of 1 is always followed by a name taken from a
                // non-null value.
                ActionRequirementType.valueOf(parcel.readString()!!)
            }
            val endTime = parcel.readSerializable() as DateTime?
            val actionRequirementQuantityRequired = if (parcel.readInt() == 0) null else parcel.readInt()
            val actionRequirementCentsRequired = if (parcel.readInt() == 0) null else parcel.readInt()
            val urgency = if (parcel.readInt() == 0) null else OfferUrgencyParams.CREATOR.createFromParcel(parcel)
            val charged = parcel.readInt() != 0

            return RewardReceiptDisplayOffer(
                priceAdjustmentName,
                id,
                pointsEarned,
                payerId,
                priceAdjustmentBanner,
                imageUrl,
                barcodes,
                offerProgress,
                relatedBrands,
                relatedBrandCodes,
                offerDescription,
                subHeader,
                actionRequirementType,
                endTime,
                actionRequirementQuantityRequired,
                actionRequirementCentsRequired,
                urgency,
                charged,
            )
        }

        /**
         * Supplies an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<RewardReceiptDisplayOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardReceiptDisplayOffer> = ParcelCreator()
    }
}
