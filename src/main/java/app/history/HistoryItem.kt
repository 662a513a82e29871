package app.history

/**
 * Immutable pairing of a title with a URI string, compared by value.
 */
data class HistoryItem(val title: String, val uri: String)
