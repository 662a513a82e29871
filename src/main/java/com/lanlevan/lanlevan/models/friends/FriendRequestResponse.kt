/*
 * Describes another user's profile and their relationship to the caller, mapping the JSON keys
 * numbMutualFriends, numbFriends and points to the three count properties. The record also moves
 * through an Android Parcel. writeToParcel and the CREATOR must keep the same field order: four
 * required strings, the relationship, the nullable state, then three optional integers. Each
 * integer is written as a 0/1 flag followed by its value when present.
 */
package com.lanlevan.lanlevan.models.friends

import com.eldatra.data.social.api.models.Relationship

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response for getting a friend's info.
 *
 * @property userId [String] - The user's ID.
 * @property name [String] - The User's name.
 * @property avatarURL [String] - The User's image URL.
 * @property relationship [Relationship] - The relationship between the caller and the queried server user.
 * @property state [String] - The server user's current state.
 */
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
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FriendRequestResponse> {
            // The !! reads throw a NullPointerException if a null string sits where a required
            // field belongs; writeToParcel never writes null for those non-null properties.
            override fun createFromParcel(parcel: Parcel) = FriendRequestResponse(
                    userId = parcel.readString()!!,
                    name = parcel.readString()!!,
                    avatarURL = parcel.readString()!!,
                    description = parcel.readString()!!,
                    relationship = Relationship.CREATOR.createFromParcel(parcel),
                    state = parcel.readString(),
                    mutualFriendsCount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    friendsCount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    currentPointsBalance = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<FriendRequestResponse>(size)
        }
    }
    override fun describeContents() = 0

    /**
     * For example, mutualFriendsCount 3, friendsCount null and currentPointsBalance 120 end the
     * parcel with the ints 1, 3, 0, 1, 120.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(avatarURL)
        dest.writeString(description)
        // Relationship writes its own fields here, and Relationship.CREATOR reads them back at the
        // same point, so both sides must stay in step.
        relationship.writeToParcel(dest, flags)
        // writeString carries a null state itself, so unlike the integers it needs no flag in
        // front.
        dest.writeString(state)
        if (mutualFriendsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mutualFriendsCount)
        }
        if (friendsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(friendsCount)
        }
        if (currentPointsBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentPointsBalance)
        }
    }
}
