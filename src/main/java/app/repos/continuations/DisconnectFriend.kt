/*
 * Removes the friend link between the current user and another user by calling deleteRecord on a
 * path that holds both ids.
 */
package app.repos.continuations

internal class DisconnectFriend(
  private val repository: SocialRepository,
  private val currentUserId: String,
  private val friendUserId: String
) {
  suspend operator fun invoke() =
    repository.encryptedService.deleteRecord(
      path =
        "/social-connection/friends-with/unfriend/$currentUserId/and/$friendUserId"
    )
}
