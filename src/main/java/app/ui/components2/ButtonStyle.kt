/*
 * The action a button offers: labelled text with a click, a chevron click, or none.
 */
package app.ui.components2

sealed interface ButtonStyle {

    data class Text(val onClick: () -> Unit, val label: String) : ButtonStyle

    data class Chevron(val onClick: () -> Unit) : ButtonStyle

    data object None : ButtonStyle
}
