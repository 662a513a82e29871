/*
 * Describes a card's visual theme (a color string, a rarity, a banner image and a pre-header
 * flag), readable from JSON and parcelable, with two ready-made instances in the companion.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import rarity.CardRarity

@JsonClass(generateAdapter = true)
data class Theme(
    val primaryColor: String,
    val rarity: CardRarity,
    val bannerImage: String,
    val hidePreHeader: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(primaryColor)
        // The rarity travels as its constant name and hidePreHeader as 1 or 0, matching the
        // valueOf call and the nonzero test in createFromParcel.
        out.writeString(rarity.name)
        out.writeString(bannerImage)
        out.writeInt(if (hidePreHeader) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Theme> {
        override fun createFromParcel(parcel: Parcel): Theme =
            Theme(
                parcel.readString()!!,
                CardRarity.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<Theme?> = arrayOfNulls(size)

        /**
         * Both EMPTY and DEFAULT use RARE and leave hidePreHeader at its default of false.
         */
        val EMPTY: Theme = Theme("", CardRarity.RARE, "")

        val DEFAULT: Theme =
            Theme(
                "#FC8500",
                CardRarity.RARE,
                "https://image-resize.example/activities/receipt_default.png",
            )
    }
}
