/*
 * Runs a friend connection action through the use case and, only on success, dismisses the
 * request; an accepted request first resets paging, reloads the friend list from the start and
 * stores a social refresh flag in memcache.
 */
package app.social.viewmodels

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship

/**
 * Runs the friend connection action; an accepted request also reloads the friend list.
 */
private suspend fun FriendsTabViewModel.performFriendConnectionAction(
    userId: String,
    relationship: Relationship,
    action: ConnectionAction
) {
    friendConnectionUseCase.handleFriendAction(
        userId = userId,
        relationship = relationship,
        action = action,
        onSuccess = {
            if (action == ConnectionAction.ACCEPT) {
                friendListPaginator.reset()
                loadFriendsList()
                memcache.put("needToRefreshSocial", true)
            }
            dismissFriendRequest(userId)
        }
    )
}
