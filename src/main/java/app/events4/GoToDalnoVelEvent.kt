package app.events4

/**
 * Asks the main presenter to open the video player on [videoId].
 */
data class GoToDalnoVelEvent(val videoId: String) : UiEvent
