/*
 * Models the reactions on a piece of content: a reaction count, the profiles of the users who
 * reacted, and optional next and previous page numbers. The profiles are read from the JSON key
 * "profiles". Instances can be decoded from JSON through a Moshi-generated adapter and can also
 * pass through an Android Parcel, since the class carries both the Moshi code-generation
 * annotation and @Parcelize. A companion object builds one fixed instance in code with five
 * reacted profiles.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcelable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.MutualFriendsMetadata
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class SocialReactionDetailsResponse(
    val reactionCount: Int,
    @Json(name = "profiles")
    val reactedUserProfiles: List<ReactedUserProfile>,
    val nextPage: Int?,
    val prevPage: Int?
) : Parcelable {
    /**
     * The value below is created once during class initialisation, and every access returns that
     * same object.
     */
    companion object {
        /**
         * Arguments are positional: reactionCount, the profile list, then nextPage and prevPage,
         * both null. All five profiles have reactionTime null and differ in relationship status,
         * in the order FRIENDS, NONE, FRIEND_REQUEST, FRIEND_REQUEST, PENDING. Each DateTime()
         * passed as created is evaluated once during that initialisation and keeps that moment.
         */
        val fakeData = SocialReactionDetailsResponse(
            4,
            listOf(
                ReactedUserProfile(
                    Profile(
                        name = "Robin",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 200000,
                        mutualFriendsCount = 30,
                        friendsCount = 2000,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 2500,
                    ),
                    reactionTime = null,
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS, null),
                    userId = "user1"
                ),
                ReactedUserProfile(
                    Profile(
                        name = "Parker Vale",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 45300,
                        mutualFriendsCount = 45,
                        friendsCount = 400,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 4500,
                    ),
                    reactionTime = null,
                    relationship = Relationship(FriendsConnectionStatus.NONE, null),
                    userId = "user2"
                ),
                ReactedUserProfile(
                    Profile(
                        name = "Dana Fields",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 60200,
                        mutualFriendsCount = 30,
                        friendsCount = 640,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 2500,
                    ),
                    reactionTime = null,
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    userId = "user3"
                ),
                ReactedUserProfile(
                    Profile(
                        name = "Riley Marsh",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 60200,
                        mutualFriendsCount = 3900,
                        friendsCount = 6640,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 1202500,
                    ),
                    reactionTime = null,
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    userId = "user4"
                ),
                ReactedUserProfile(
                    Profile(
                        name = "Avery Quinn",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 200000,
                        mutualFriendsCount = 30,
                        friendsCount = 2000,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 2500,
                    ),
                    reactionTime = null,
                    relationship = Relationship(FriendsConnectionStatus.PENDING, null),
                    userId = "user5"
                ),
            ),
            null,
            null
        )
    }
}
