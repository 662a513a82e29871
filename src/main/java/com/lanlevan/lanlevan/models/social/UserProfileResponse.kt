/*
 * Carries one user's profile data, with Moshi binding it to JSON and Android Parcelable letting it
 * travel inside a Parcel. writeToParcel writes the scope count, each scope's enum name and the
 * user id, then has Relationship and Profile append their own data to the same parcel. CREATOR
 * reads everything back in exactly that order, so any change to one side must be matched on the
 * other. The companion also holds a fixed list of four prebuilt instances.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.Relationship

import com.lanlevan.lanlevan.models.friends.Profile

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.social.data.api.enums.FriendsConnectionStatus
import com.eldatra.social.data.api.enums.ProfileScope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import extras.ProfileExtras

/**
 * generateAdapter pairs this class with UserProfileResponseJsonAdapter, which maps the JSON key
 * "userId" onto friendUserId and uses the emptyList() default when "scopes" is absent.
 */
@JsonClass(generateAdapter = true)

data class UserProfileResponse(
    val scopes: List<ProfileScope> = emptyList(),
    @Json(name = "userId") val friendUserId: String,
    val relationship: Relationship,
    val profile: Profile
): Parcelable {
    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The order is: int count, one string per scope, id, relationship, profile; for example, two
     * scopes write the int 2 and then two name strings before the id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(scopes.size)
            // Scopes are stored by enum constant name, so renaming a ProfileScope constant makes
            // ProfileScope.valueOf throw when reading parcels written with the old name.
            scopes.forEach { writeString(it.name) }
            writeString(friendUserId)
            // Relationship and Profile write straight after the id with no length prefix, so each
            // one's CREATOR must consume exactly the bytes it wrote or every later read shifts.
            relationship.writeToParcel(out, flags)
            profile.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserProfileResponse> {
        /**
         * Any string read back as null hits !! and throws a NullPointerException instead of
         * building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): UserProfileResponse = with(parcel) {
            UserProfileResponse(
                scopes = List(readInt()) { ProfileScope.valueOf(readString()!!) },
                friendUserId = readString()!!,
                relationship = Relationship.CREATOR.createFromParcel(this),
                profile = Profile.CREATOR.createFromParcel(this),
            )
        }

        /**
         * Entries start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<UserProfileResponse?> = arrayOfNulls(size)

        /**
         * Every entry has a FRIENDS relationship with a null second argument, a distinct
         * friendUserId, and the same avatar, email, state and preferences; only the point and
         * friend figures differ.
         */
        val SAMPLE_RESPONSES =  listOf(
            UserProfileResponse(
                relationship = Relationship(FriendsConnectionStatus.FRIENDS, null),
                friendUserId = "User1",
                profile = Profile(
                    displayName = "Dana Whitfield",
                    defaultAvatarUrl = "https://getch.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    preferences = ProfileExtras(),
                    pointTotal = 2000,
                    friendCount = 30,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    friendsPoints = 200000,
                    mutualFriendsPoints = 2500,
                    pendingFriendsPoints = 1000
                ),
            ),
            UserProfileResponse(
                relationship = Relationship(FriendsConnectionStatus.FRIENDS, null),
                friendUserId = "user2",
                profile = Profile(
                    displayName = "Robin Castell",
                    defaultAvatarUrl = "https://getch.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    preferences = ProfileExtras(),
                    pointTotal = 6640,
                    friendCount = 3900,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    friendsPoints = 60200,
                    mutualFriendsPoints = 1202500,
                    pendingFriendsPoints = 1000
                ),
            ),
            UserProfileResponse(
                relationship = Relationship(FriendsConnectionStatus.FRIENDS, null),
                friendUserId = "user3",
                profile = Profile(
                    displayName = "Kai Lindqvist",
                    defaultAvatarUrl = "https://getch.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    preferences = ProfileExtras(),
                    pointTotal = 640,
                    friendCount = 30,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    friendsPoints = 60200,
                    mutualFriendsPoints = 2500,
                    pendingFriendsPoints = 1000
                ),
            ),
            UserProfileResponse(
                relationship = Relationship(FriendsConnectionStatus.FRIENDS, null),
                friendUserId = "user4",
                profile = Profile(
                    displayName = "Noa Petrakis",
                    defaultAvatarUrl = "https://getch.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    preferences = ProfileExtras(),
                    pointTotal = 400,
                    friendCount = 45,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    friendsPoints = 45300,
                    mutualFriendsPoints = 4500,
                    pendingFriendsPoints = 1000
                ),
            )
        )
    }
}
