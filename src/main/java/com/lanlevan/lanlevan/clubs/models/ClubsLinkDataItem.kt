/*
 * Holds one link entry of image URL, description and target URL, readable from JSON through Moshi
 * and passed between Android components as a Parcelable that the CREATOR companion rebuilds.
 */
package com.lanlevan.lanlevan.clubs.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class ClubsLinkDataItem(
    val imageUrl: String,
    val description: String,
    val linkUrl: String
) : Parcelable {
    /**
     * Field order here must match the read order in createFromParcel, since a Parcel carries no
     * field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(imageUrl)
            it.writeString(description)
            it.writeString(linkUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClubsLinkDataItem> {
        override fun createFromParcel(parcel: Parcel): ClubsLinkDataItem = ClubsLinkDataItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ClubsLinkDataItem?> = arrayOfNulls(size)
    }
}
