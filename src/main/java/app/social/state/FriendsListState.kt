/*
 * Tracks the friends list through loading, empty, error, offline and success, on top of
 * RefreshBase.
 */
package app.social.state

import app.badge.UserProfile

sealed class FriendsListState : RefreshBase() {
    data class Success(val friendsList: List<UserProfile>, override val totalCount: Int) : FriendsListState()
    data object Loading : FriendsListState()
    data object EmptyState : FriendsListState()
    data object Error : FriendsListState()
    data object NoInternet : FriendsListState()

    /**
     * Stays 0 for every case except Success, which overrides it with its supplied count.
     */
    open val totalCount: Int = 0
}
