/*
 * Passes the friend id, relationship and request source to the view model's friend connection use
 * case, with empty success and failure callbacks.
 */
package zenvidex

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship

internal suspend fun SweepsResultsViewModel.handleFriendRequest(
    friendId: String,
    relationship: Relationship,
    requestSource: ConnectionAction
) {
    friendConnectionUseCase.handleFriendAction(
        friendId,
        relationship,
        requestSource,
        onSuccess = {},
        onFailure = {})
}
