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

/**
 * One page of users who reacted, sent between screens as a Parcelable and parsed from JSON. The
 * JSON key "profiles" maps to reactedUserProfiles. Unlike the friend list, that list is not
 * nullable.
 */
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
     * Holds local sample data, not parsed from the server.
     */
    companion object {
        /**
         * The first argument is reactionCount, set to 4, while the list holds five profiles. This
         * means reactionCount is not the list length here, so code showing the count should not
         * derive it from the list size. Both page fields are null, so the sample behaves as a
         * single, final page. The entries cover the FRIENDS, NONE, FRIEND_REQUEST and PENDING
         * relationship states, so a list rendered from this sample shows each of those states. The
         * first and last entries have identical profile numbers but different user ids and
         * relationships, so anything keyed on userId treats them as distinct users.
         */
        val fakeData = SocialReactionDetailsResponse(
            4,
            listOf(
                ReactedUserProfile(
                    Profile(
                        fullName = "Robin",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 200000,
                        totalReactions = 30,
                        totalFriends = 2000,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 2500,
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS),
                    userId = "user1"
                ),
                ReactedUserProfile(
                    Profile(
                        fullName = "Parker Vale",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 45300,
                        totalReactions = 45,
                        totalFriends = 400,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 4500,
                    ),
                    relationship = Relationship(FriendsConnectionStatus.NONE),
                    userId = "user2"
                ),
                ReactedUserProfile(
                    Profile(
                        fullName = "Dana Fields",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 60200,
                        totalReactions = 30,
                        totalFriends = 640,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 2500,
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST),
                    userId = "user3"
                ),
                ReactedUserProfile(
                    Profile(
                        fullName = "Riley Marsh",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 60200,
                        totalReactions = 3900,
                        totalFriends = 6640,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 1202500,
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST),
                    userId = "user4"
                ),
                ReactedUserProfile(
                    Profile(
                        fullName = "Avery Quinn",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 200000,
                        totalReactions = 30,
                        totalFriends = 2000,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 2500,
                    ),
                    relationship = Relationship(FriendsConnectionStatus.PENDING),
                    userId = "user5"
                ),
            ),
            null,
            null
        )
    }
}
