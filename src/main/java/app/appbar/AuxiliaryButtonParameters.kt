/*
 * Describes one icon button for AuxiliaryButton: a drawable resource id, opacity, accessibility
 * label and press handler.
 */
package app.appbar

data class AuxiliaryButtonParameters(
    val icon: Int,
    val alpha: Float = 1f,
    val contentDescription: String? = null,
    val onPress: () -> Unit,
)
