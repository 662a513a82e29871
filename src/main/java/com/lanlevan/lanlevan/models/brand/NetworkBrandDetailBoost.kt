/*
 * Holds boost data from the brand detail response and parcels it as the tier name, then the rate,
 * then the exclusions list, reading them back in that same order.
 */
package com.lanlevan.lanlevan.models.brand

import android.os.Parcel
import android.os.Parcelable
import app.boost3.BoostTier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBrandDetailBoost(
    val tier: BoostTier,
    val rate: String,
    val exclusions: List<String>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The tier is stored by its enum name, and valueOf on read throws if the name matches no
        // BoostTier constant.
        writeString(tier.name)
        writeString(rate)
        // A null list is written so that createStringArrayList returns null again, which keeps
        // null distinct from an empty list.
        writeStringList(exclusions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetworkBrandDetailBoost> {
            override fun createFromParcel(parcel: Parcel) = NetworkBrandDetailBoost(
                tier = BoostTier.valueOf(parcel.readString()!!),
                rate = parcel.readString()!!,
                exclusions = parcel.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<NetworkBrandDetailBoost>(size)
        }
    }
}
