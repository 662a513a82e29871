package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.MutualFriendsMetadata
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * One page of friend profiles as returned by the server, with the list itself read from the JSON
 * key "results". The list may be null, so callers must treat a missing list separately from an
 * empty one.
 */
@JsonClass(generateAdapter = true)
data class SocialFriendListResponse(
    @Json(name = "results")
    val friendsList: List<UserProfileResponse>?,
    val next: Int?,
    val previous: Int?,
    val totalCount: Int
) {

    /**
     * Holds sample data only, built locally and never parsed from JSON.
     */
    companion object {
        /**
         * Four friends with null next and previous pages, so this sample is a single complete
         * page. totalCount is 4, matching the list size; changing the list without changing the
         * count would make the two disagree. Every entry has FRIENDS status, so this sample never
         * exercises other relationship states.
         */
        val fakeData = SocialFriendListResponse(
            listOf(
                UserProfileResponse(
                    userId = "User1",
                    profile = Profile(
                        fullName = "Avery Quinn",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 200000,
                        totalReactions = 30,
                        totalFriends = 2000,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 2500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS)
                ),
                UserProfileResponse(
                    userId = "user2",
                    profile = Profile(
                        fullName = "Riley Marsh",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 60200,
                        totalReactions = 3900,
                        totalFriends = 6640,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 1202500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS)
                ),
                UserProfileResponse(
                    userId = "user3",
                    profile = Profile(
                        fullName = "Dana Fields",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 60200,
                        totalReactions = 30,
                        totalFriends = 640,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 2500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS)
                ),
                UserProfileResponse(
                    userId = "user4",
                    profile = Profile(
                        fullName = "Parker Vale",
                        profileImage = "https://getch.jpg",
                        email = "user@mail.example",
                        citySlug = "IL",
                        birthday = DateTime(),
                        totalBadges = 45300,
                        totalReactions = 45,
                        totalFriends = 400,
                        friendsMetadata = MutualFriendsMetadata(),
                        totalLikes = 4500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS)
                )
            ),
            null,
            null,
            4
        )
    }
}
