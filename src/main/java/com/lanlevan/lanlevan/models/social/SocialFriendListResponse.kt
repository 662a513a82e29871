/*
 * Models one page of a friend list as decoded from JSON by Moshi, holding profile entries along
 * with paging values and a total count. The entries arrive under the JSON key "results" and are
 * exposed as friendsList. The next and previous values may be null, while totalCount must be
 * present. A companion object also builds one fixed instance in code with four friend profiles.
 */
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
 * Moshi's code generator emits an adapter for this class. In it, friendsList, next and previous
 * accept a JSON null or an absent key and become null. totalCount is a non-null Int without a
 * default, so it has to appear in every payload or decoding fails.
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
     * The value below is held at class level, so it is built once during class initialisation and
     * every later read gets that same object.
     */
    companion object {
        /**
         * Holds four UserProfileResponse entries, each with a FRIENDS relationship and
         * MutualFriendsMetadata(null). next and previous are both null, and totalCount is 4, equal
         * to the list size. Every created field calls DateTime() during that single construction,
         * so all four timestamps hold the moment of initialisation rather than the moment of a
         * later read.
         */
        val fakeData = SocialFriendListResponse(
            listOf(
                UserProfileResponse(
                    friendUserId = "User1",
                    profile = Profile(
                        name = "Avery Quinn",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 200000,
                        mutualFriendsCount = 30,
                        friendsCount = 2000,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 2500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS, null)
                ),
                UserProfileResponse(
                    friendUserId = "user2",
                    profile = Profile(
                        name = "Riley Marsh",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 60200,
                        mutualFriendsCount = 3900,
                        friendsCount = 6640,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 1202500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS, null)
                ),
                UserProfileResponse(
                    friendUserId = "user3",
                    profile = Profile(
                        name = "Dana Fields",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 60200,
                        mutualFriendsCount = 30,
                        friendsCount = 640,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 2500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS, null)
                ),
                UserProfileResponse(
                    friendUserId = "user4",
                    profile = Profile(
                        name = "Parker Vale",
                        avatarURL = "https://getch.jpg",
                        email = "user@mail.example",
                        state = "IL",
                        created = DateTime(),
                        lifetimePoints = 45300,
                        mutualFriendsCount = 45,
                        friendsCount = 400,
                        mutualFriendsMetadata = MutualFriendsMetadata(null),
                        currentPointsBalance = 4500
                    ),
                    relationship = Relationship(FriendsConnectionStatus.FRIENDS, null)
                )
            ),
            null,
            null,
            4
        )
    }
}
