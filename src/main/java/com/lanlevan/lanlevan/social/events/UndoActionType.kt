package com.lanlevan.lanlevan.social.events

/**
 * Undo events that occur in the UI
 */
enum class UndoActionType {
    DECLINE_INCOMING,
    CANCEL_OUTGOING,
    DISMISS_SUGGESTION
}
