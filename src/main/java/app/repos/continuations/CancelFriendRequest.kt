/*
 * Cancels a friend request the current user sent and returns the bare Retrofit response.
 */
package app.repos.continuations

import retrofit2.Response

/**
 * The current user comes before the friend here, the reverse of AcceptFriendRequest, to match the
 * path's from/to order.
 */
internal class CancelFriendRequest(
    private val repository: SocialRepository,
    private val currentUserId: String,
    private val friendUserId: String,
) : suspend () -> Response<Void> {
    override suspend operator fun invoke() =
        repository.encryptedService.deleteItem(
            showError = true.toString(),
            path = "/social-connection/friends-with/cancel/from/$currentUserId/to/$friendUserId"
        )
}
