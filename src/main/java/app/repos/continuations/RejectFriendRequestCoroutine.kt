/*
 * Holds a friend-request rejection as a suspend function object, sent only when invoked.
 */
package app.repos.continuations

import retrofit2.Response

internal class RejectFriendRequestCoroutine(
    private val socialRepository: SocialRepository,
    private val currentUserId: String,
    private val friendUserId: String,
) : suspend () -> Response<Void> {
    override suspend fun invoke(): Response<Void> {
        // The friend fills "from" and the current user fills "to" in the path.
        return socialRepository.encryptedService.patchResource(
            "true",
            "/social-connection/friends-with/reject/from/$friendUserId/to/$currentUserId"
        )
    }
}
