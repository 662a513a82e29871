/*
 * Holds an image-style club header, made of a type tag plus its image data, and flattens it into
 * an Android Parcel and back. writeToParcel writes the type first and the data second. The nested
 * creator reads them back in that same order, handing each part to that part's own parcel code.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers

import android.os.Parcel
import android.os.Parcelable
import clubs.header.ClubsHeaderInfo
import clubs.header.ClubsHeaderInfoType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsImageHeaderInfo(
    val type: ClubsHeaderInfoType = ClubsHeaderInfoType.IMAGE,
    override val data: ClubsImageHeaderInfoData,
) : ClubsHeaderInfo {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        data.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsImageHeaderInfo> = ClubsImageHeaderInfoCreator()
    }

    class ClubsImageHeaderInfoCreator : Parcelable.Creator<ClubsImageHeaderInfo> {
        override fun createFromParcel(source: Parcel): ClubsImageHeaderInfo? {
            // Reads must mirror writeToParcel, so swapping these two would hand the type's bytes
            // to the data reader.
            return ClubsImageHeaderInfo(
                type = ClubsHeaderInfoType.CREATOR.createFromParcel(source),
                data = ClubsImageHeaderInfoData.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<ClubsImageHeaderInfo?> {
            return arrayOfNulls(size)
        }

    }
}
