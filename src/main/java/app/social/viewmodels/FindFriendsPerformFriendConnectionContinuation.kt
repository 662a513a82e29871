/*
 * Forwards a Find Friends connection action for one user and relationship, unchanged, to the view
 * model's friend connection use case.
 */
package app.social.viewmodels

import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction

internal suspend fun performFriendConnectionAction(
    viewModel: FindFriendsViewModel,
    friendUserId: String,
    relationship: Relationship,
    friendAction: ConnectionAction
) {
    viewModel.friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendAction)
}
