package com.lanlevan.lanlevan.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Represents the base schema for Profile
 */
@JsonClass(generateAdapter = true)
data class Profile(
    /**
     * Profile's name
     */
    val name: String,

    /**
     * Profile's avatar
     */
    val avatarURL: String,

    /**
     * Contact Information
     */
    val email: String?,

    /**
     * The state of the profile
     */
    val state: String?,

    /**
     * The joined date of Profile object
     */
    val created: DateTime?,

    /**
     * Number of friends this profile has
     */
    @Json(name = "numbFriends")
    val friendsCount: Int?,

    /**
     * Number of mutual friends this profile has
     */
    @Json(name = "numbMutualFriends")
    val mutualFriendsCount: Int?,

    /**
     * The Mutual Friends metadata
     */
    val mutualFriendsMetadata: MutualFriendsMetadata?,

    /**
     * The lifetime points the profile has
     */
    val lifetimePoints: Int?,

    /**
     * The current points balance
     */
    @Json(name = "points")
    val currentPointsBalance: Int?,

    /**
     * The personal record score
     */
    @Json(name = "prScore")
    val personalRecord: Int? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(avatarURL)
        dest.writeString(email)
        dest.writeString(state)
        // A null created is written as the current time, so after a round trip created is never
        // null and holds the moment of writing.
        dest.writeLong(created?.millis ?: System.currentTimeMillis())
        // Each nullable field is written as a flag and then the value only when the flag is 1. For
        // example, friendsCount 5 writes 1, 5 and null writes 0.
        friendsCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        mutualFriendsCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // The metadata is written inline after its flag, so its own reader must consume exactly
        // these bytes.
        mutualFriendsMetadata?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        lifetimePoints?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        currentPointsBalance?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        personalRecord?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }

    /**
     * Companion Parcelable.Creator
     *
     * Match this object structure with that of [writeToParcel]
     * mapping String, Int, and date fields as the following:
     *
     * - String-> readString()
     * - Int? -> readInt() flag, then readInt()
     * - created -> readLong()
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            // Reads mirror writeToParcel in order. name and avatarURL are forced non-null, so a
            // parcel holding null there throws.
            override fun createFromParcel(source: Parcel): Profile = Profile(
                name = source.readString()!!,
                avatarURL = source.readString()!!,
                email = source.readString(),
                state = source.readString(),
                created = DateTime(source.readLong()),
                friendsCount = if (source.readInt() == 0) null else source.readInt(),
                mutualFriendsCount = if (source.readInt() == 0) null else source.readInt(),
                mutualFriendsMetadata = source.readInt().takeIf { it != 0 }?.let { MutualFriendsMetadata.CREATOR.createFromParcel(source) },
                lifetimePoints = if (source.readInt() == 0) null else source.readInt(),
                currentPointsBalance = if (source.readInt() == 0) null else source.readInt(),
                personalRecord = if (source.readInt() == 0) null else source.readInt(),
            )

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
