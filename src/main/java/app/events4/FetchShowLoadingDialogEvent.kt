package app.events4

/**
 * Asks the main presenter to show the loading dialog with [loadingText].
 */
data class FetchShowLoadingDialogEvent(val loadingText: String? = null) : UiEvent
