/*
 * Holds one contest seed: a location number, a display text and an image URL. It is read from JSON
 * by a generated Moshi adapter and passed between Android components as a Parcelable. The parcel
 * carries the fields in one fixed order: location, displayText, imageUrl.
 */
package com.lanlevan.lanlevan.models.contests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestSeed(
    val location: Int,
    val displayText: String,
    val imageUrl: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContestSeed> = ContestSeedCreator()

        private class ContestSeedCreator : Parcelable.Creator<ContestSeed> {
            // The reads must follow writeToParcel's order exactly. The !! throws if a string slot
            // holds null.
            override fun createFromParcel(parcel: Parcel) = ContestSeed(
                location = parcel.readInt(),
                displayText = parcel.readString()!!,
                imageUrl = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ContestSeed?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field carries file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(location)
        parcel.writeString(displayText)
        parcel.writeString(imageUrl)
    }
}
