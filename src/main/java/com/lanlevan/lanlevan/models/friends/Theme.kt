/*
 * Visual theme with a primary color, a rarity and a banner image, read from JSON by Moshi and
 * passed through Android Parcels. All three fields are written as strings in declaration order and
 * read back in that same order.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Theme (
    val primaryColor: String,
    val rarity: ActivityFeedRarity,
    val bannerImage: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Theme> {
        override fun createFromParcel(parcel: Parcel): Theme {
            return Theme(
                parcel.readString()!!,
                ActivityFeedRarity.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryColor)
        out.writeString(rarity.name)
        out.writeString(bannerImage)
    }
}
