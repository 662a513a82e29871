/*
 * Carries a user's display name and optional avatar URL, read from JSON by a generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.lanlevan.lanlevan.models.user

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PublicProfileInfo(
    val name: String,
    val avatarURL: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, and avatarURL may be
     * written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(avatarURL)
    }

    public companion object CREATOR : Parcelable.Creator<PublicProfileInfo> {
        override fun newArray(size: Int): Array<PublicProfileInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): PublicProfileInfo {
            return PublicProfileInfo(
                name = parcel.readString()!!,
                avatarURL = parcel.readString()
            )
        }
    }
}
