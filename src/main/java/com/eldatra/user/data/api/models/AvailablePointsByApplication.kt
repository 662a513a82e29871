/*
 * Carries one float points value that is read from a single JSON key, and is made Parcelable by
 * hand: writeToParcel writes that float and CREATOR reads it back.
 */
package com.eldatra.user.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePointsByApplication(
    @Json(name = "FETCH_REWARDS")
    val pointsAvailable: Float,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(pointsAvailable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailablePointsByApplication> =
            object : Parcelable.Creator<AvailablePointsByApplication> {
                override fun createFromParcel(parcel: Parcel): AvailablePointsByApplication {
                    // Reads exactly the one float that writeToParcel wrote, so any new field needs
                    // matching writes and reads in the same order.
                    return AvailablePointsByApplication(parcel.readFloat())
                }

                override fun newArray(size: Int): Array<AvailablePointsByApplication?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
