package app.social.viewmodels

import app.events3.ResetEvent
import app.events3.UserIdEvent
import app.events4.SingletonEvent

class DisconnectFriendAction(
    private val viewModel: SocialProfileViewModel,
    private val userId: String,
    private val friendId: String,
) {
    suspend fun run() {
        val response = viewModel.socialRepository.disconnectFriend(userId, friendId)
        // All bus events are posted only on success. A failed disconnect leaves memcache and
        // listeners untouched.
        if (response.isSuccess()) {
            viewModel.memcache.put("needToRefreshSocial", true)
            // Sticky posts are kept for subscribers that register later.
            viewModel.eventBus2.postSticky(ResetEvent())
            viewModel.eventBus2.post(SingletonEvent())
            viewModel.eventBus2.postSticky(UserIdEvent(friendId))
        }
    }
}
