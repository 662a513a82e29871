/*
 * Accepts one pending friend request and returns the bare Retrofit response, so callers check its
 * status.
 */
package app.repos.continuations

import retrofit2.Response

/**
 * The friend comes before the current user here, matching the from/to order in the path.
 */
internal class AcceptFriendRequest(
    private val repository: SocialRepository,
    private val friendUserId: String,
    private val currentUserId: String
) : suspend () -> Response<Void> {
    override suspend operator fun invoke() =
        repository.encryptedService.putSettings(
            showError = true.toString(),
            path = "/social-connection/friends-with/accept/from/$friendUserId/to/$currentUserId"
        )
}
