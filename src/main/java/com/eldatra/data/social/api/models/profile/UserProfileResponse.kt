/*
 * Pairs a profile with the viewed user's id, the relationship to that user and a list of scopes.
 * It is read from JSON through Moshi and can be parcelled on Android. The JSON key userId maps to
 * friendUserId, and scopes defaults to an empty list when absent. The companion holds four fixed
 * sample responses built in code.
 */
package com.eldatra.data.social.api.models.profile

import android.os.Parcelable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.MutualFriendsMetadata
import com.eldatra.data.social.api.models.Relationship
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import kotlinx.parcelize.Parcelize
import com.lanlevan.lanlevan.models.user.ProfileScope

/**
 * friendUserId, relationship and profile have no defaults, so a payload missing any of them cannot
 * produce an instance. Only scopes may be left out. The nested Profile is read with its own JSON
 * adapter and follows its own rules for required keys.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserProfileResponse(
    val scopes: List<ProfileScope> = emptyList(),
    @Json(name = "userId") val friendUserId: String,
    val relationship: Relationship,
    val profile: Profile,
) : Parcelable {

    /**
     * The samples are built once, when the companion is first initialised. Each created value
     * comes from DateTime(), so it holds the moment of that initialisation, not the time a sample
     * is later read.
     */
    companion object {
        /**
         * All four samples use the FRIENDS status with a null second relationship value, the same
         * avatar, email and state, a null mutual friends metadata and a personal record of 1000.
         * They differ in user id, name, friend and mutual counts and points; for example, user2
         * has 6640 friends, 3900 mutual, 60,200 lifetime points and a balance of 1,202,500. None
         * sets scopes, so each gets the empty default.
         */
        val SAMPLES = listOf(
            UserProfileResponse(
                friendUserId = "User1",
                relationship = Relationship(
                    FriendsConnectionStatus.FRIENDS,
                    null
                ),
                profile = Profile(
                    name = "Alex Rivera",
                    avatarURL = "https://images.example/avatar.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    created = DateTime(),
                    friendsCount = 2000,
                    mutualFriendsCount = 30,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    lifetimePoints = 200_000,
                    currentPointsBalance = 2500,
                    personalRecord = 1000
                ),
            ),
            UserProfileResponse(
                friendUserId = "user2",
                relationship = Relationship(
                    FriendsConnectionStatus.FRIENDS,
                    null
                ),
                profile = Profile(
                    name = "Sam Porter",
                    avatarURL = "https://images.example/avatar.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    created = DateTime(),
                    friendsCount = 6640,
                    mutualFriendsCount = 3900,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    lifetimePoints = 60_200,
                    currentPointsBalance = 1_202_500,
                    personalRecord = 1000
                ),
            ),
            UserProfileResponse(
                friendUserId = "user3",
                relationship = Relationship(
                    FriendsConnectionStatus.FRIENDS,
                    null
                ),
                profile = Profile(
                    name = "Jordan Blake",
                    avatarURL = "https://images.example/avatar.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    created = DateTime(),
                    friendsCount = 640,
                    mutualFriendsCount = 30,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    lifetimePoints = 60_200,
                    currentPointsBalance = 2500,
                    personalRecord = 1000
                ),
            ),
            UserProfileResponse(
                friendUserId = "user4",
                relationship = Relationship(
                    FriendsConnectionStatus.FRIENDS,
                    null
                ),
                profile = Profile(
                    name = "Casey Morgan",
                    avatarURL = "https://images.example/avatar.jpg",
                    email = "user@mail.example",
                    state = "IL",
                    created = DateTime(),
                    friendsCount = 400,
                    mutualFriendsCount = 45,
                    mutualFriendsMetadata = MutualFriendsMetadata(null),
                    lifetimePoints = 45_300,
                    currentPointsBalance = 4500,
                    personalRecord = 1000
                ),
            )
        )
    }
}
