package app.events4

/**
 * Asks the current presenter to show [url] titled [title]: in the app's web screen, or in another
 * app when [openExternally].
 */
data class ViewUrlEvent(val title: String, val url: String, val openExternally: Boolean = false)
