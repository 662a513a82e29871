package app.events3

import app.events4.UiEvent

/**
 * Identifies which friend-request action to reverse and for whom.
 */
data class UndoFriendRequestActionEvent(
    val eventType: FriendRequestActionType,
    val targetUserId: String,
) : UiEvent
