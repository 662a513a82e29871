/*
 * Share text for the friend with friendUserId; shareEmail may be null.
 */
package app.social.state

data class NudgePendingFriendShareState(
    val friendUserId: String,
    val shareSubject: String,
    val shareBody: String,
    val shareTitle: String,
    val shareEmail: String?,
)
