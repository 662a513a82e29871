/*
 * Carries one friend request user that can be decoded from JSON and passed between Android
 * components as a Parcelable. The JSON keys numbMutualFriends, numbFriends and points map to
 * clearer property names. writeToParcel and createFromParcel must handle the fields in the same
 * order, because a Parcel stores values by position with no keys.
 */
package com.lanlevan.lanlevan.models.social

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.Relationship
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class FriendRequestResponse(
    val userId: String,
    val name: String,
    val avatarURL: String,
    val description: String,
    val relationship: Relationship,
    val state: String?,
    @Json(name = "numbMutualFriends") val mutualFriendsCount: Int?,
    @Json(name = "numbFriends") val friendsCount: Int?,
    @Json(name = "points") val currentPointsBalance: Int?
) : Parcelable {

    /**
     * Returns 0, reporting no special contents flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(avatarURL)
        parcel.writeString(description)
        parcel.writeParcelable(relationship, flags)
        parcel.writeString(state)
        // Each nullable Int is written as a presence flag followed by the value: 7 writes 1 then
        // 7, while null writes only 0. The elvis branch runs only for null, because let otherwise
        // returns Unit, which is non-null.
        mutualFriendsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        friendsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        currentPointsBalance?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<FriendRequestResponse> {
        override fun createFromParcel(parcel: Parcel): FriendRequestResponse {
            // Reads the fields back in write order. The four strings and the relationship are
            // asserted with !!, so a parcel holding null there throws. Each count reads its flag
            // first and reads a value only when the flag is nonzero.
            return FriendRequestResponse(
                userId = parcel.readString()!!,
                name = parcel.readString()!!,
                avatarURL = parcel.readString()!!,
                description = parcel.readString()!!,
                relationship = parcel.readParcelable<Relationship>(FriendRequestResponse::class.java.classLoader)!!,
                state = parcel.readString(),
                mutualFriendsCount =  if (parcel.readInt() == 0) null else parcel.readInt(),
                friendsCount =  if (parcel.readInt() == 0) null else parcel.readInt(),
                currentPointsBalance =  if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Creates an array of nulls of the requested size for Parcelable array unmarshalling.
         */
        override fun newArray(size: Int): Array<FriendRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
