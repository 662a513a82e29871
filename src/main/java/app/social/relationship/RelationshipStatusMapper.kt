/*
 * Maps a relationship status string to a friend connection state.
 */
package app.social.relationship

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import zenvidex.FriendConnectionState

fun String.toRelationship(): FriendConnectionState =
  if (this == "self") {
    FriendConnectionState.Self
  } else {
    // Any other string, including a different casing such as "Friends", falls back to NONE, and
    // modifiedDate is always null.
    val status =
      when (this) {
        "friendRequestSent" -> FriendsConnectionStatus.PENDING
        "friends" -> FriendsConnectionStatus.FRIENDS
        else -> FriendsConnectionStatus.NONE
      }

    FriendConnectionState.Other(
      Relationship(
        type = status,
        modifiedDate = null,
      ),
    )
  }
