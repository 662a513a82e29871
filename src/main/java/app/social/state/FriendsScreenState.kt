/*
 * The friends screen is either Idle or Initial, where Initial bundles the contact-sync action, the
 * friend-request carousel, the friend list and the refresh events.
 */
package app.social.state

sealed class FriendsScreenState {
    object Idle : FriendsScreenState()

    data class Initial(
        val syncContactState: Action,
        val friendRequestsCarouselState: FriendRequestsState,
        val friendListState: FriendsListState,
        val refreshEvents: RefreshEvents
    ) : FriendsScreenState()
}
