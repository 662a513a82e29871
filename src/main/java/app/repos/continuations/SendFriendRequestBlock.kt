/*
 * Wraps the send-friend-request POST as a suspend () -> Response<Void> value so it can be passed
 * wherever such a block is run. Each invoke sends a new request.
 */
package app.repos.continuations

import retrofit2.Response

internal class SendFriendRequestBlock(
    private val socialRepository: SocialRepository,
    private val currentUserId: String,
    private val friendUserId: String,
) : suspend () -> Response<Void> {
    override suspend fun invoke() =
        with(socialRepository) {
            encryptedService.postConfirm(
                "/social-connection/friends-with/send/from/$currentUserId/to/$friendUserId",
                "true"
            )
        }
}
