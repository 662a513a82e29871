/*
 * Holds an optional loyalty name that defaults to null, readable from JSON via Moshi and passed
 * between components as a Parcelable.
 */
package com.lanlevan.lanlevan.clubs.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class Legacy(val loyaltyName: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString in CREATOR returns it as null again.
        parcel.writeString(loyaltyName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Legacy> {
        override fun createFromParcel(parcel: Parcel) = Legacy(parcel.readString())

        override fun newArray(size: Int): Array<Legacy?> = arrayOfNulls(size)
    }
}
