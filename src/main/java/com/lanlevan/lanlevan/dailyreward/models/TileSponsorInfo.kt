/*
 * Carries a tile's sponsor data from JSON and across Android parcels; the hand-written Parcelable
 * code writes and reads the four fields in the same order.
 */
package com.lanlevan.lanlevan.dailyreward.models

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.fetchlib.data.deserializer.HexColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileSponsorInfo(
    val offerId: String?,
    val imageUrl: String,
    val gradientColors: List<String>,
    @HexColor val bannerBackgroundColor: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel; a changed order or type misreads every
     * later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(imageUrl)
        out.writeStringList(gradientColors)
        out.writeInt(bannerBackgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<TileSponsorInfo> {
        /**
         * The !! calls throw if the parcel holds null for imageUrl or gradientColors, which
         * writeToParcel does not write because those properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = TileSponsorInfo(
            offerId = parcel.readString(),
            imageUrl = parcel.readString()!!,
            gradientColors = parcel.createStringArrayList()!!,
            bannerBackgroundColor = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<TileSponsorInfo?> = arrayOfNulls(size)
    }
}
