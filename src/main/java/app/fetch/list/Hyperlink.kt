package app.fetch.list

/**
 * A hyperlink: the url it points to and the text shown for it.
 *
 * @property link The url to the target link.
 * @property displayText The text to display for where the hyperlink would take you to.
 */
data class Hyperlink(val link: String, val displayText: String)
