/*
 * Describes an offer's urgency display as a description, an icon that defaults to
 * `UrgencyIcon.NONE`, a foreground colour and an optional background colour. It is parcelled as
 * four strings in declaration order, with the icon stored by enum name.
 */
package com.lanlevan.lanlevan.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import offers.UrgencyIcon

@JsonClass(generateAdapter = true)
data class OfferUrgencyParams(
    val description: String,
    val icon: UrgencyIcon = UrgencyIcon.NONE,
    val foregroundColor: String,
    val backgroundColor: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OfferUrgencyParams> {
        init {
            // Builds the empty default instance
            OfferUrgencyParams("", foregroundColor = "", backgroundColor = null)
        }

        override fun createFromParcel(parcel: Parcel): OfferUrgencyParams {
            return OfferUrgencyParams(parcel)
        }

        override fun newArray(size: Int): Array<OfferUrgencyParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The first three strings are read with `!!`, so a null there throws. `UrgencyIcon.valueOf`
     * throws on an unknown name, and `backgroundColor` may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        UrgencyIcon.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // The icon is written by enum name so `valueOf` can restore it. Renaming a constant breaks
        // reading parcels that were written earlier.
        parcel.writeString(icon.name)
        parcel.writeString(foregroundColor)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }
}
