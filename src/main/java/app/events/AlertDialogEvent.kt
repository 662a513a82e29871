package app.events

import app.events4.UiEvent

/**
 * Represents event to display an alert dialog with given [title] and [message].
 */
data class AlertDialogEvent(
    val title: String?,
    val message: String?,
    val neutralButton: String?,
    val isForceMessageOverride: Boolean = false
) : UiEvent
