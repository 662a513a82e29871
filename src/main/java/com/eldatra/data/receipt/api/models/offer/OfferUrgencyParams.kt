/*
 * Holds the text, icon and colors of an offer's urgency label, and writes them through an Android
 * Parcel by hand as four strings that are read back in the same order.
 */
package com.eldatra.data.receipt.api.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import offers.UrgencyIcon

@JsonClass(generateAdapter = true)
data class OfferUrgencyParams(
    val description: String,
    val icon: UrgencyIcon = UrgencyIcon.NONE,
    val foregroundColor: String,
    val backgroundColor: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        // The icon travels by its enum constant name, so valueOf on the reading side throws
        // IllegalArgumentException for any name UrgencyIcon lacks.
        out.writeString(icon.name)
        out.writeString(foregroundColor)
        out.writeString(backgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<OfferUrgencyParams> {
        init {
            // Built once when the class is loaded and not kept.
            OfferUrgencyParams(description = "", foregroundColor = "", backgroundColor = null)
        }

        override fun createFromParcel(parcel: Parcel): OfferUrgencyParams {
            return OfferUrgencyParams(
                    parcel.readString()!!,
                    UrgencyIcon.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OfferUrgencyParams?> = arrayOfNulls(size)
    }
}
