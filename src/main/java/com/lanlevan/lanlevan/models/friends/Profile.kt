/*
 * Holds a user's name, avatar URL and optional details, with three JSON keys renamed through
 * @Json, and can be written to and rebuilt from an Android Parcel. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Profile(
    val name: String,
    val avatarURL: String,
    val email: String?,
    val state: String?,
    val created: DateTime?,
    @Json(name = "numbFriends") val friendsCount: Int?,
    @Json(name = "numbMutualFriends") val mutualFriendsCount: Int?,
    val mutualFriendsMetadata: MutualFriendsMetadata?,
    val lifetimePoints: Int?,
    @Json(name = "points") val currentPointsBalance: Int?
) : Parcelable {
    /**
     * name and avatarURL are required, so a null string read here throws from !!. Each nullable
     * Int and the metadata are preceded by an int flag, which is 0 for null and nonzero for
     * present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        DateTimeParcels.read(parcel),
        if (parcel.readInt() == 0) null else {
            // The value is read only when the flag was nonzero, which keeps the Parcel position
            // aligned with what was written.
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            MutualFriendsMetadata.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(avatarURL)
        parcel.writeString(email)
        parcel.writeString(state)
        // created is handled by DateTimeParcels, and this write must stay symmetric with
        // DateTimeParcels.read in the constructor.
        DateTimeParcels.write(created, parcel, flags)
        // Example: a friendsCount of 5 writes 1 and then 5, while null writes only 0, so the field
        // takes two ints or one.
        if (friendsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(friendsCount)
        }
        if (mutualFriendsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mutualFriendsCount)
        }
        if (mutualFriendsMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The metadata writes its own fields inline after the flag, and
            // CREATOR.createFromParcel reads them back.
            mutualFriendsMetadata.writeToParcel(parcel, flags)
        }
        if (lifetimePoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lifetimePoints)
        }
        if (currentPointsBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPointsBalance)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile = Profile(parcel)
        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }
}
