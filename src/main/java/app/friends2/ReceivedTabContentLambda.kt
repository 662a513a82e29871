/*
 * Shows showFindFriendsBanner's spinner only while the received friend-requests state reports
 * refreshing; otherwise it emits nothing.
 */
package app.friends2

import androidx.compose.runtime.Composable
import app.social.state.ReceivedTabUiState

class ReceivedTabContentLambda(
    private val state: ReceivedTabUiState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (state.friendRequestsReceivedTabUiState.isRefreshing) {
            showFindFriendsBanner()
        }
    }
}
