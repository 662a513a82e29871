/*
 * Carries one offer shown on a reward receipt. It is decoded from JSON through a Moshi-generated
 * adapter and passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two must change together or every later read shifts. Nullable numbers, the barcode set, the enum
 * and the nested parcelables are each preceded by an int flag: 0 for null, 1 for present.
 * OfferProgress and OfferUrgencyParams use their own parcel code.
 */
package com.lanlevan.lanlevan.models.receipt

import android.os.Parcel
import android.os.Parcelable

import com.lanlevan.lanlevan.models.OfferProgress
import com.lanlevan.lanlevan.models.OfferUrgencyParams

import com.squareup.moshi.JsonClass

import offer.ActionRequirementType
import org.joda.time.DateTime

/**
 * Only urgency has a default, so callers may omit it; every other field must be passed, though any
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class RewardReceiptDisplayOffer(
    val priceAdjustmentName: String?,
    val id: String?,
    val pointsEarned: Int?,
    val payerId: String?,
    val priceAdjustmentBanner: String?,
    val imageUrl: String?,
    val barcodes: Set<String>?,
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
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardReceiptDisplayOffer> = object : Parcelable.Creator<RewardReceiptDisplayOffer> {
            // Each flag decides whether a value follows. For pointsEarned = 5 the writer emits 1
            // then 5, so the first readInt sees 1 and the second returns 5. For null only 0 was
            // written, so no second int is consumed.
            override fun createFromParcel(parcel: Parcel): RewardReceiptDisplayOffer {
                return RewardReceiptDisplayOffer(
                    priceAdjustmentName = parcel.readString(),
                    id = parcel.readString(),
                    pointsEarned =
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    payerId = parcel.readString(),
                    priceAdjustmentBanner = parcel.readString(),
                    imageUrl = parcel.readString(),
                    barcodes =
                    if (parcel.readInt() == 0) null else {
                        // The size written after the flag presizes the set and sets how many
                        // strings are read.
                        val count = parcel.readInt()
                        // Elements are read as written, nulls included
                        @Suppress("UNCHECKED_CAST")
                        (LinkedHashSet<String?>(count).apply {
                            repeat(count) {
                                add(parcel.readString())
                            }
                        } as Set<String>)
                    },
                    offerProgress =
                    if (parcel.readInt() == 0) null else OfferProgress.CREATOR.createFromParcel(parcel),
                    relatedBrands = parcel.createStringArrayList(),
                    relatedBrandCodes = parcel.createStringArrayList(),
                    offerDescription = parcel.readString(),
                    subHeader = parcel.readString(),
                    actionRequirementType =
                    if (parcel.readInt() == 0) null else ActionRequirementType.valueOf(parcel.readString()!!),
                    endTime = parcel.readSerializable() as DateTime?,
                    actionRequirementQuantityRequired =
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    actionRequirementCentsRequired =
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    urgency =
                    if (parcel.readInt() == 0) null else OfferUrgencyParams.CREATOR.createFromParcel(parcel)
                )
            }

            // Parcelable.Creator needs this to build typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<RewardReceiptDisplayOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the format createFromParcel expects. flags is passed unchanged
     * to the nested parcelables.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(priceAdjustmentName)
        out.writeString(id)
        if (pointsEarned == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(pointsEarned)
        }
        out.writeString(payerId)
        out.writeString(priceAdjustmentBanner)
        out.writeString(imageUrl)
        // Written as the flag, then the size, then each element in the set's iteration order.
        if (barcodes == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(barcodes.size)
            barcodes.forEach {
                out.writeString(it)
            }
        }
        if (offerProgress == null) out.writeInt(0) else {
            out.writeInt(1)
            offerProgress.writeToParcel(out, flags)
        }
        // writeStringList encodes a null list itself, so these lists have no flag and pair with
        // createStringArrayList.
        out.writeStringList(relatedBrands)
        out.writeStringList(relatedBrandCodes)
        out.writeString(offerDescription)
        out.writeString(subHeader)
        if (actionRequirementType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(actionRequirementType.name)
        }
        out.writeSerializable(endTime)
        if (actionRequirementQuantityRequired == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(actionRequirementQuantityRequired)
        }
        if (actionRequirementCentsRequired == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(actionRequirementCentsRequired)
        }
        if (urgency == null) out.writeInt(0) else {
            out.writeInt(1)
            urgency.writeToParcel(out, flags)
        }
    }
}
