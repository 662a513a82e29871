/*
 * Holds one merchandise redemption record that a Moshi-generated adapter builds from JSON, with
 * the two Int fields falling back to 0 through JsonDefaultInt. It extends RewardRedemption by
 * passing its shared fields by position and filling the other slots with null, 0 and a final true.
 * It also moves between Android components as a Parcelable. writeToParcel flattens every field in
 * a fixed order and ParcelCreator rebuilds the object by reading that same order back, so both
 * sides must change together.
 */
package com.eldatra.data.rewards.api.legacy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import status.RedemptionStatus

/** Merchandise redemption metadata */
@JsonClass(generateAdapter = true)
public data class MerchRedemption(
    public override val id: String,
    public override val redemptionDate: LocalDateTime?,
    @JsonDefaultInt public override val pointsRedeemed: Int = 0,
    public override val rewardName: String?,
    @JsonDefaultInt public override val denomination: Int = 0,
    public override val rewardLegal: String?,
    public override val redemptionOptionLabel: String?,
    public override val rewardType: String?,
    public val cancelled: Boolean?,
    public val department: String?,
    public val finalized: Boolean?,
    public val shippingTimeText: String?,
    public val fulfillmentMessage: String?,
    public val fulfillmentStatus: String?,
    public val lastUpdated: String?,
    public val orderStatus: String?,
    public val shopifyId: String?,
    public val shopifyProductId: String?,
    public val shopifyProductTitle: String?,
    public val shopifySKU: String?,
    public val size: String?,
    public val statusString: String?,
    public val trackingCompany: String?,
    public val trackingNumber: String?,
    public val trackingURL: String?,
    public val variantId: String?,
    public val images: List<MerchImage>?,
    public val userId: String?,
) : RewardRedemption(
    id, null, null, redemptionDate, pointsRedeemed, rewardName, null, null, null, denomination, rewardLegal, 0, null,
    redemptionOptionLabel, null, null, null, null, null, null, null, rewardType, null, null, null, null, null, null,
    null, null, null, true
) {

    // Derived from orderStatus matching the CANCELLED status value, not from the cancelled field,
    // so the two can disagree; a null orderStatus yields false.
    public override val isCanceled: Boolean
        get() = orderStatus == RedemptionStatus.CANCELLED.value

    // The write order here is the parcel's only schema; createFromParcel reads the same sequence,
    // so inserting, removing or reordering a write without the matching read shifts every later
    // field.
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // LocalDateTime goes through Java serialization, which also carries a null date.
        out.writeSerializable(redemptionDate)
        out.writeInt(pointsRedeemed)
        out.writeString(rewardName)
        out.writeInt(denomination)
        out.writeString(rewardLegal)
        out.writeString(redemptionOptionLabel)
        out.writeString(rewardType)
        // Nullable Booleans use a presence flag: null writes just 0, false writes 1 then 0, true
        // writes 1 then 1, and the reader reads the second int only after a non-zero flag.
        if (cancelled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (cancelled) 1 else 0)
        }
        out.writeString(department)
        if (finalized == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (finalized) 1 else 0)
        }
        out.writeString(shippingTimeText)
        out.writeString(fulfillmentMessage)
        out.writeString(fulfillmentStatus)
        out.writeString(lastUpdated)
        out.writeString(orderStatus)
        out.writeString(shopifyId)
        out.writeString(shopifyProductId)
        out.writeString(shopifyProductTitle)
        out.writeString(shopifySKU)
        out.writeString(size)
        out.writeString(statusString)
        out.writeString(trackingCompany)
        out.writeString(trackingNumber)
        out.writeString(trackingURL)
        out.writeString(variantId)
        // Images use a presence flag, then the count, then each image in turn; a list of two
        // writes 1, 2 and two image payloads, while null writes only 0.
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            images.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(userId)
    }

    public companion object {
        @JvmField val CREATOR: Parcelable.Creator<MerchRedemption> = ParcelCreator()
    }

    public class ParcelCreator : Parcelable.Creator<MerchRedemption> {
        /**
         * Rebuilds the object field by field in write order; id is asserted non-null, so a parcel
         * not written by writeToParcel can throw here.
         */
        override fun createFromParcel(parcel: Parcel): MerchRedemption = MerchRedemption(
            id = parcel.readString()!!,
            redemptionDate = parcel.readSerializable() as LocalDateTime?,
            pointsRedeemed = parcel.readInt(),
            rewardName = parcel.readString(),
            denomination = parcel.readInt(),
            rewardLegal = parcel.readString(),
            redemptionOptionLabel = parcel.readString(),
            rewardType = parcel.readString(),
            cancelled = parcel.run { if (readInt() == 0) null else readInt() != 0 },
            department = parcel.readString(),
            finalized = parcel.run { if (readInt() == 0) null else readInt() != 0 },
            shippingTimeText = parcel.readString(),
            fulfillmentMessage = parcel.readString(),
            fulfillmentStatus = parcel.readString(),
            lastUpdated = parcel.readString(),
            orderStatus = parcel.readString(),
            shopifyId = parcel.readString(),
            shopifyProductId = parcel.readString(),
            shopifyProductTitle = parcel.readString(),
            shopifySKU = parcel.readString(),
            size = parcel.readString(),
            statusString = parcel.readString(),
            trackingCompany = parcel.readString(),
            trackingNumber = parcel.readString(),
            trackingURL = parcel.readString(),
            variantId = parcel.readString(),
            images = parcel.run { if (readInt() == 0) null else MutableList(readInt()) {
                    // Each image is read through MerchImage's own creator, mirroring its
                    // writeToParcel call on the write side.
                    parcelableCreator<MerchImage>().createFromParcel(parcel) } },
            userId = parcel.readString(),
        )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MerchRedemption?> = arrayOfNulls(size)
    }
}
