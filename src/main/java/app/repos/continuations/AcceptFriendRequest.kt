package app.repos.continuations

internal class AcceptFriendRequest(
    private val repository: SocialRepository,
    private val friendUserId: String,
    private val currentUserId: String
) {
    /**
     * Accepts the request sent from the friend to the current user; the path order is from friend,
     * to current user.
     */
    suspend operator fun invoke() =
        repository.encryptedService.putSettings(
            showError = true.toString(),
            path = "/social-connection/friends-with/accept/from/$friendUserId/to/$currentUserId"
        )
}
