/*
 * Marks a listed person as the viewer (Self) or another user with their relationship.
 */
package zenvidex

import com.eldatra.data.social.api.models.Relationship

sealed interface FriendConnectionState {
    data object Self : FriendConnectionState
    data class Other(val relationship: Relationship) : FriendConnectionState
}
