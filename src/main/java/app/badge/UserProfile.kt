/*
 * Pairs a user id with that user's Profile and Relationship, and can be built directly from a
 * UserProfileResponse.
 */
package app.badge

import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.eldatra.data.social.api.models.profile.UserProfileResponse

data class UserProfile(
    val userId: String,
    val profile: Profile,
    val relationship: Relationship,
) {
    /**
     * userId is taken from the response's friendUserId field.
     */
    constructor(userProfileResponse: UserProfileResponse) : this(
        userId = userProfileResponse.friendUserId,
        profile = userProfileResponse.profile,
        relationship = userProfileResponse.relationship,
    )
}
