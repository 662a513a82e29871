/*
 * Carries the two image URLs for an image header and turns them into a UI header state. It parcels
 * them as two strings in a fixed order that the nested creator reads back.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers

import android.os.Parcel
import android.os.Parcelable
import clubs.ui.cta.ClubsImageHeaderState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsImageHeaderInfoData(
    val backgroundImageUrl: String,
    val logoUrl: String,
): Parcelable {
    /**
     * Passes the URLs positionally, background first and logo second.
     */
    fun toImageHeaderData() = ClubsImageHeaderState(backgroundImageUrl, logoUrl)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(backgroundImageUrl)
        writeString(logoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsImageHeaderInfoData> = ClubsImageHeaderInfoDataCreator()
    }

    class ClubsImageHeaderInfoDataCreator: Parcelable.Creator<ClubsImageHeaderInfoData> {
        override fun createFromParcel(source: Parcel): ClubsImageHeaderInfoData? {
            return ClubsImageHeaderInfoData(
                backgroundImageUrl = source.readString()!!,
                logoUrl = source.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ClubsImageHeaderInfoData>(size)
    }
}
