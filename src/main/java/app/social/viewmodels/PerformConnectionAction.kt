/*
 * Passes a friend action for one user to the view model's connection use case. The success
 * callback removes that user's entry from the received requests.
 */
package app.social.viewmodels

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship

class PerformConnectionAction(
    private val viewModel: FriendRequestHubViewModel,
    private val userId: String,
    private val relationship: Relationship,
    private val connectionAction: ConnectionAction
) {
    suspend operator fun invoke() {
        viewModel.friendConnectionUseCase.handleFriendAction(
            friendUserId = userId,
            relationship = relationship,
            friendConnectionAction = connectionAction,
            onSuccess = ConnectionCallbackAction(viewModel, userId)
        )
    }

    /**
     * Captures the view model and user id so the removal targets the same user the action was run
     * for.
     */
    private class ConnectionCallbackAction(
        private val viewModel: FriendRequestHubViewModel,
        private val userId: String
    ) : () -> Unit {
        override fun invoke() {
            viewModel.removeReceivedRequest(userId)
        }
    }
}
