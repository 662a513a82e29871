/*
 * Holds three strings for one link entry: an image URL, a description and a link URL. It is read
 * from JSON by Moshi and parcelled as a Parcelable, writing and reading the strings in one fixed
 * order.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubLinkDataItem(
    val imageUrl: String,
    val description: String,
    val linkUrl: String
) : Parcelable {
    companion object {
        /**
         * Exposed as a static field so Android and ClubLink's creator can reach it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClubLinkDataItem> = ClubLinkDataItemCreator()
    }
    class ClubLinkDataItemCreator : Parcelable.Creator<ClubLinkDataItem> {
        override fun createFromParcel(parcel: Parcel): ClubLinkDataItem {
            // Reads must follow the write order imageUrl, description, linkUrl, and each !! throws
            // if the parcel holds a null string there.
            return ClubLinkDataItem(
                imageUrl = parcel.readString()!!,
                description = parcel.readString()!!,
                linkUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClubLinkDataItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(imageUrl)
            writeString(description)
            writeString(linkUrl)
        }
    }
}
