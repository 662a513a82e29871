/*
 * The friend list view starts as Initial with no data, then becomes Loaded with the list state and
 * its refresh events.
 */
package app.social.state

sealed class FriendListViewState {

    data object Initial: FriendListViewState()

    data class Loaded(
        val friendListState: FriendsListState,
        val refreshEvents: RefreshEvents
    ): FriendListViewState()
}
