/*
 * States for the new-friends section: loading with a friend count, success with a count label and
 * profiles, or error.
 */
package app.social.state

import app.badge.UserProfile
import app.error3.ErrorContentProvider

sealed class NewFriendsState : RefreshBase() {

    data class Loading(
        val newFriendsCount: Int
    ) : NewFriendsState()

    data class Success(
        val friendsCountLabel: String,
        val userProfileList: List<UserProfile>
    ) : NewFriendsState()

    /**
     * Uses the connection-error content unless a caller passes other content.
     */
    data class Error(
        val content: ErrorContentProvider = ErrorContentProvider.connectionError
    ) : NewFriendsState()

}
