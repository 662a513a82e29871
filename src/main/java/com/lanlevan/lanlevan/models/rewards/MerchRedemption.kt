/*
 * Holds a merchandise reward redemption, with its order, shipping and tracking details. It is
 * built from JSON through a Moshi-generated adapter and passed between Android components as a
 * Parcelable. The primary constructor forwards the shared reward fields to RewardRedemption and
 * fills that constructor's remaining arguments with null or 0. writeToParcel and
 * MerchRedemptionCreator.createFromParcel share one field order, and each nullable Boolean or list
 * is preceded by an int flag. A field added, removed or reordered in one must be matched in the
 * other, or every later read lands on the wrong value.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.squareup.moshi.JsonClass

import org.joda.time.LocalDate

import orders.OrderStatus

@JsonClass(generateAdapter = true)
data class MerchRedemption(
    override val id: String,
    override val redemptionDate: LocalDate?,
    @JsonDefaultInt
    override val pointsRedeemed: Int = 0,
    override val rewardName: String?,
    @JsonDefaultInt
    override val denomination: Int = 0,
    override val rewardLegal: String?,
    override val redemptionOptionLabel: String?,
    override val rewardType: String?,
    val cancelled: Boolean?,
    val department: String?,
    val finalized: Boolean?,
    val shippingTimeText: String?,
    val fulfillmentMessage: String?,
    val fulfillmentStatus: String?,
    val lastUpdated: String?,
    val orderStatus: String?,
    val shopifyId: String?,
    val shopifyProductId: String?,
    val shopifyProductTitle: String?,
    val shopifySKU: String?,
    val size: String?,
    val statusString: String?,
    val trackingCompany: String?,
    val trackingNumber: String?,
    val trackingURL: String?,
    val variantId: String?,
    val images: List<MerchImage>?,
    val userId: String?
) : RewardRedemption(
    id,
    null,
    null,
    redemptionDate,
    pointsRedeemed,
    rewardName,
    null,
    null,
    null,
    denomination,
    rewardLegal,
    0,
    null,
    redemptionOptionLabel,
    null, null, null, null, null, null, null,
    rewardType,
    null, null, null, null, null, null, null, null, null, null, null, null
) {

    /**
     * Cancellation depends only on comparing orderStatus with the CANCELLED status value. The
     * cancelled property is not read here, so a redemption with a null orderStatus counts as not
     * canceled.
     */
    override fun isCanceled() = orderStatus == OrderStatus.CANCELLED.value

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchRedemption> = MerchRedemptionCreator()
    }

    class MerchRedemptionCreator : Parcelable.Creator<MerchRedemption> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! on id throws if a
         * null string sits at that position; writeToParcel always writes a non-null id there
         * because the property is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): MerchRedemption {
            return MerchRedemption(
                id = parcel.readString()!!,
                redemptionDate = parcel.readSerializable() as LocalDate?,
                pointsRedeemed = parcel.readInt(),
                rewardName = parcel.readString(),
                denomination = parcel.readInt(),
                rewardLegal = parcel.readString(),
                redemptionOptionLabel = parcel.readString(),
                rewardType = parcel.readString(),
                cancelled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                department = parcel.readString(),
                finalized = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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
                images = if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    ArrayList<MerchImage>(count).apply {
                        // After a presence flag of 1, the next int is the image count, and each
                        // image is rebuilt by MerchImage's creator. For example, flag 1 followed
                        // by count 2 reads two image records in turn.
                        repeat(times = count) {
                            add(MerchImage.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                userId = parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, which Parcel fills when reading typed
         * arrays.
         */
        override fun newArray(size: Int): Array<MerchRedemption?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            // LocalDate goes through Java serialization, so readSerializable restores it, null
            // included.
            writeSerializable(redemptionDate)
            writeInt(pointsRedeemed)
            writeString(rewardName)
            writeInt(denomination)
            writeString(rewardLegal)
            writeString(redemptionOptionLabel)
            writeString(rewardType)
            // A nullable Boolean takes one or two ints: 0 alone for null, otherwise 1 followed by
            // 1 or 0. So cancelled = false writes 1 then 0, and the reader's first readInt tells
            // it whether a second int follows.
            if (cancelled == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (cancelled) 1 else 0)
            }
            writeString(department)
            if (finalized == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (finalized) 1 else 0)
            }
            writeString(shippingTimeText)
            writeString(fulfillmentMessage)
            writeString(fulfillmentStatus)
            writeString(lastUpdated)
            writeString(orderStatus)
            writeString(shopifyId)
            writeString(shopifyProductId)
            writeString(shopifyProductTitle)
            writeString(shopifySKU)
            writeString(size)
            writeString(statusString)
            writeString(trackingCompany)
            writeString(trackingNumber)
            writeString(trackingURL)
            writeString(variantId)
            // images is written as a flag, then a count, then the items. Inside run the receiver
            // is the Unit returned by writeInt(1), so the inner writeInt calls still resolve to
            // out.
            if (images == null) writeInt(0)
            else writeInt(1).run {
                writeInt(images.size)
                images.forEach { it.writeToParcel(out, flags) }
            }
            // userId is written last, matching the final read in createFromParcel.
            writeString(userId)
        }
    }
}
