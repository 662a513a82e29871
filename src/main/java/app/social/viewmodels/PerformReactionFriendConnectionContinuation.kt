/*
 * Reaction-list counterpart of the Find Friends forwarder: the user id, relationship and action go
 * unchanged to the view model's friend connection use case.
 */
package app.social.viewmodels

import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel
import app.social.ConnectionAction

internal suspend fun performFriendConnectionAction(
    viewModel: ReactionListComposeViewModel,
    friendUserId: String,
    relationship: Relationship,
    friendAction: ConnectionAction
) {
    viewModel.friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendAction)
}
