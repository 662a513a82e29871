/*
 * Pairs two display strings for a contest round and writes them to an Android Parcel in a fixed
 * order that createFromParcel reads back. Both are non-null, so a null read throws at the !!
 * assertions.
 */
package com.lanlevan.lanlevan.models.contests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestRound(
    val announceDayText: String,
    val rangeDisplayText: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContestRound> {

        override fun createFromParcel(parcel: Parcel): ContestRound {
            return ContestRound(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContestRound?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(announceDayText)
        out.writeString(rangeDisplayText)
    }
}
