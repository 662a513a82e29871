/*
 * Friend requests are either none or a list of profiles.
 */
package app.social.state

import com.eldatra.data.social.api.models.profile.UserProfileResponse

sealed class FriendRequestsState {
    object Empty : FriendRequestsState()
    data class Success(
        val friendRequestsList: List<UserProfileResponse>,
    ) : FriendRequestsState() {
        /**
         * Declared in the class body, so equals, hashCode and copy ignore it and copies restart at
         * 0.
         */
        var index: Int = 0
    }
}
