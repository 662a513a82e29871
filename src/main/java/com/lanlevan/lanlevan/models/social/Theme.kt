/*
 * Describes how a feed activity is styled through a colour string, a rarity, a banner image and a
 * flag for hiding the pre-header, parsed from JSON by a generated Moshi adapter and parcelled for
 * Android. writeToParcel and the CREATOR share one fixed field order, so both must change
 * together.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.ActivityFeedRarity

/**
 * Represents the schema for Activity Theme
 */
@JsonClass(generateAdapter = true)
data class Theme(
    /**
     * Hex
     */
    val primaryColor: String,

    /**
     * Rarity of the theme
     */
    val rarity: ActivityFeedRarity,

    /**
     * The background image of the activity
     */
    val bannerImage: String,

    /**
     * The flag to indicate whether or not to hide PreHeaderInformation on screen
     */
    val hidePreHeader : Boolean = false
) : Parcelable {
    companion object {
        /**
         * Blank colour and banner with rarity RARE; hidePreHeader takes its default of false.
         */
        val emptyTheme = Theme("", ActivityFeedRarity.RARE, "")

        val defaultTheme = Theme("#FC8500", ActivityFeedRarity.RARE, "https://images.example/activities/receipt_default.png", false)

        @JvmField
        val CREATOR: Parcelable.Creator<Theme> =
            object : Parcelable.Creator<Theme> {
                override fun createFromParcel(source: Parcel): Theme {
                    // Reads positionally in the write order: colour, rarity name, banner, then the
                    // flag. A null string makes !! throw, and an unknown rarity name makes valueOf
                    // throw.
                    return Theme(
                        source.readString()!!,
                        ActivityFeedRarity.valueOf(source.readString()!!),
                        source.readString()!!,
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Theme?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primaryColor)
        dest.writeString(rarity.name)
        dest.writeString(bannerImage)
        // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (hidePreHeader) 1 else 0)
    }
}
