/*
 * Turns a captured owner into a no-argument supplier. Kind 0 returns a list's size, kind 1 returns
 * whether a popup has both parent coordinates and a content size, and any other kind runs a
 * callback and returns Unit.
 */
package app.imageviewer

import androidx.compose.ui.window.PopupLayout

class ImageViewerSupplier(
    private val kind: Int,
    private val owner: Any
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return (owner as List<*>).size
            1 -> {
                val popupLayout = owner as PopupLayout
                return popupLayout.parentLayoutCoordinates != null && popupLayout.popupContentSize != null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (owner as () -> Unit).invoke()
            }
        }

        return Unit
    }
}
