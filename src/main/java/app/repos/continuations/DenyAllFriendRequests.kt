/*
 * Posts to the friends-with reject-requests path for the current user, with the call wrapped in
 * the repository's network call factory.
 */
package app.repos.continuations

internal class DenyAllFriendRequests(
  private val repository: SocialRepository,
  private val currentUserId: String
) {
  suspend operator fun invoke() =
    repository.networkCallFactory.execute(true) {
      repository.encryptedService.postMarkAllSeen(
        "true",
        "/social-connection/friends-with/reject-requests/" + currentUserId,
        true
      )
    }
}
