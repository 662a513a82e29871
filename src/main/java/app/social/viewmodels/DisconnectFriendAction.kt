/*
 * Calls DisconnectFriend and, on a successful response only, flags social data for refresh in
 * memcache and posts reset, singleton and friend-id events.
 */
package app.social.viewmodels

import app.events3.ResetEvent
import app.repos.continuations.DisconnectFriend
import app.events3.UserIdEvent
import app.events4.SingletonEvent

class DisconnectFriendAction(
    private val viewModel: SocialProfileViewModel,
    private val userId: String,
    private val friendId: String,
) {
    suspend fun run() {
        val response = DisconnectFriend(viewModel.socialRepository, userId, friendId)()
        // A failed response changes nothing and is not reported.
        if (response.isSuccessful) {
            viewModel.memcache["needToRefreshSocial"] = true
            // The sticky posts stay available to subscribers that register later; SingletonEvent
            // is posted non-sticky.
            viewModel.eventBus.postSticky(ResetEvent())
            viewModel.eventBus.post(SingletonEvent())
            viewModel.eventBus.postSticky(UserIdEvent(friendId))
        }
    }
}
