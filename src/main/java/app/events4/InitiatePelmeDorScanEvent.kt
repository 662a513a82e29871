package app.events4

/**
 * Starts the e-receipt flow from the main screen; [scanId] is the scan that asked for it, if any.
 */
data class InitiatePelmeDorScanEvent(val scanId: String?) : UiEvent
