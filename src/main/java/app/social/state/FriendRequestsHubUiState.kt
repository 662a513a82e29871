/*
 * Combines the received-tab state with a sent-tab state that may be null.
 */
package app.social.state

data class FriendRequestsHubUiState(
    val receivedTabUiState: ReceivedTabUiState,
    val sentTabUiState: SentTabUiState?
)
