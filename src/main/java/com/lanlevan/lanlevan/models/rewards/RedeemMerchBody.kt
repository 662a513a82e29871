/*
 * Carries a merch redemption request. Moshi sends only customer, variantId as product_id and
 * shippingAddress as shipping_address in the JSON body. The Parcelable form also keeps the image,
 * title, points, department and size details so they can be passed between screens. writeToParcel
 * and RedeemMerchBodyCreator.createFromParcel must keep the same field order, and a null customer
 * or images value is marked by a leading 0 flag.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.eldatra.data.rewards.api.legacy.MerchImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemMerchBody(
    val customer: Customer?,
    // Transient fields are parceled but left out of the JSON body
    @Transient val images: List<MerchImage>? = null,
    @Transient val title: String? = null,
    @Transient val redemptionLabel: String? = null,
    @Transient val pointsNeeded: Int = 0,
    @Transient val department: String? = null,
    @Transient val size: String? = null,
    @Transient val previewImageUrl: String? = null,
    @Json(name = "product_id") val variantId: String?,
    @Json(name = "shipping_address") val shippingAddress: ShippingAddress
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * customer is written as a 1 flag followed by its own parcel data. Inside also, this still
     * refers to out from with, not to the Unit returned by writeInt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (customer == null) writeInt(0)
        else writeInt(1).also { customer.writeToParcel(this, flags) }

        if (images == null) writeInt(0)
        else writeInt(1).run {
            writeInt(images.size)
            images.forEach { it.writeToParcel(out, flags) }
        }

        writeString(title)
        writeString(redemptionLabel)
        writeInt(pointsNeeded)
        writeString(department)
        writeString(size)
        writeString(previewImageUrl)
        writeString(variantId)
        // shippingAddress is non-null, so it has no presence flag and is read back unconditionally
        // as the last field.
        shippingAddress.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemMerchBody> = RedeemMerchBodyCreator()
    }

    class RedeemMerchBodyCreator : Parcelable.Creator<RedeemMerchBody> {
        override fun createFromParcel(parcel: Parcel): RedeemMerchBody {
            // Reads mirror writeToParcel: a 0 flag gives null for customer or images. Otherwise
            // the nested creator reads the object that follows, and images first reads a count, so
            // flag 1 and count 3 read three MerchImage records.
            return RedeemMerchBody(
                customer = if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
                images = if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    ArrayList<MerchImage>(count).apply {
                        repeat(times = count) {
                            add(MerchImage.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                title = parcel.readString(),
                redemptionLabel = parcel.readString(),
                pointsNeeded = parcel.readInt(),
                department = parcel.readString(),
                size = parcel.readString(),
                previewImageUrl = parcel.readString(),
                variantId = parcel.readString(),
                shippingAddress = ShippingAddress.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<RedeemMerchBody?> = arrayOfNulls(size)
    }
}
