/*
 * Holds the name, avatar URL and relationship text that every friend-request sheet state carries.
 */
package app.social.state

data class FriendRequestBottomSheetDetails(
    val friendsName: String,
    val avatarUrl: String,
    val relationship: String
)
