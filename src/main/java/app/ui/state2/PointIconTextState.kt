/*
 * Holds display text, a style name, and hex colors; the point icon color may be null.
 */
package app.ui.state2

data class PointIconTextState(
    val text: String,
    val style: String,
    val textColorHex: String,
    val pointIconColorHex: String?
)
