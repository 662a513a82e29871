/*
 * UI event naming an undo action type and its target user.
 */
package app.events3

import app.events4.UiEvent
import com.lanlevan.lanlevan.social.events.UndoActionType

data class UndoFriendRequestActionEvent(
    val eventType: UndoActionType,
    val targetUserId: String,
) : UiEvent
