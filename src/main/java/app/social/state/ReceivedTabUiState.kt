/*
 * Groups the received tab's state with its refresh events and the visibility flag for the accept
 * and deny-all chips.
 */
package app.social.state

data class ReceivedTabUiState(
    val friendRequestsReceivedTabUiState: ReceivedTabState,
    val receivedTabRefreshEvents: RefreshEvents,
    val acceptDenyAllChipsVisibilityState: Boolean,
)
