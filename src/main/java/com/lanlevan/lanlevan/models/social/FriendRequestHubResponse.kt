/*
 * Models one page of friend request hub results as Moshi decodes them: nullable next and previous
 * page numbers, a result list of UserProfileResponse entries that may itself be null, and a
 * required total count. A missing totalCount cannot fall back to a default, because it is a
 * non-null Int with no default value. The companion object builds three fixed sample pages. The
 * first holds four profiles in FRIEND_REQUEST state, the second is an empty page whose result list
 * is null, and the third holds the same four profiles in PENDING state. Each sample marks itself
 * as a single page by leaving both page links null.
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
 * The JSON keys next and previous map onto nextPage and prevPage, and every other property uses
 * its own name as its key. A page is the last one when nextPage is null and the first when
 * prevPage is null.
 */
@JsonClass(generateAdapter = true)
data class FriendRequestHubResponse(
    @Json(name = "next")
    val nextPage: Int?,
    @Json(name = "previous")
    val prevPage: Int?,
    val results: List<UserProfileResponse>?,
    val totalCount: Int
) {
    // Sample friend request hub responses
    companion object {
        /**
         * Four incoming requests, each with a FRIEND_REQUEST relationship and a null second
         * Relationship argument, distinct user ids and names, and differing numeric Profile
         * arguments. The avatar, email and state arguments repeat across all four. Each DateTime()
         * captures the current time when the companion object is initialised, so these timestamps
         * change from run to run and should not be compared with fixed values. totalCount is 4,
         * matching the list size, and both page links are null, so this page is complete on its
         * own.
         */
        private val mockFriendHubRequestResponse = FriendRequestHubResponse(
            results = listOf(
                UserProfileResponse(
                    friendUserId = "User1",
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    profile = Profile(
                        "Mara Quill",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        2000,
                        30,
                        MutualFriendsMetadata(null),
                        200000,
                        2500
                    )),
                UserProfileResponse(
                    friendUserId = "user2",
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    profile = Profile(
                        "Nora Vale",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        6640,
                        3900,
                        MutualFriendsMetadata(null),
                        60200,
                        1202500
                    )),
                UserProfileResponse(
                    friendUserId = "user3",
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    profile = Profile(
                        "Owen Pike",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        640,
                        30,
                        MutualFriendsMetadata(null),
                        60200,
                        2500
                    )),
                UserProfileResponse(
                    friendUserId = "user4",
                    relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, null),
                    profile = Profile(
                        "Felix Rowe",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        400,
                        45,
                        MutualFriendsMetadata(null),
                        45300,
                        4500
                    )),
                ),
            totalCount = 4,
            prevPage = null,
            nextPage = null,
        )
        /**
         * An empty hub in which results is null rather than an empty list and totalCount is 0.
         * Code reading this shape must handle a null list, not just an empty one.
         */
        private val mockEmptyFriendHubRequestResponse = FriendRequestHubResponse(
            results = null,
            totalCount = 0,
            prevPage = null,
            nextPage = null,
        )
        /**
         * Uses the same four user ids and profile arguments as the first sample, with every
         * relationship status set to PENDING instead of FRIEND_REQUEST. This gives an
         * outgoing-requests counterpart with totalCount 4 and no further pages. Because both
         * samples share ids and profile data, only the relationship status tells the two lists
         * apart. Its DateTime() values are likewise taken at initialisation time.
         */
        private val mockSuccessfulFriendHubSentRequestResponse = FriendRequestHubResponse(
            results = listOf(
                UserProfileResponse(
                    friendUserId = "User1",
                    relationship = Relationship(FriendsConnectionStatus.PENDING, null),
                    profile = Profile(
                        "Mara Quill",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        2000,
                        30,
                        MutualFriendsMetadata(null),
                        200000,
                        2500
                    )),
                UserProfileResponse(
                    friendUserId = "user2",
                    relationship = Relationship(FriendsConnectionStatus.PENDING, null),
                    profile =  Profile(
                        "Nora Vale",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        6640,
                        3900,
                        MutualFriendsMetadata(null),
                        60200,
                        1202500
                    )),
                UserProfileResponse(
                    friendUserId = "user3",
                    relationship = Relationship(FriendsConnectionStatus.PENDING, null),
                    profile = Profile(
                        "Owen Pike",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        640,
                        30,
                        MutualFriendsMetadata(null),
                        60200,
                        2500
                    )),
                UserProfileResponse(
                    friendUserId = "user4",
                    relationship = Relationship(FriendsConnectionStatus.PENDING, null),
                    profile =  Profile(
                        "Felix Rowe",
                        "https://images.example/avatar.jpg",
                        "friend@mail.example",
                        "IL",
                        DateTime(),
                        400,
                        45,
                        MutualFriendsMetadata(null),
                        45300,
                        4500
                    )),
                ),
            totalCount = 4,
            prevPage = null,
            nextPage = null,
        )
    }
}
