/*
 * Adapts a no-argument callback into an image painter state listener that calls it only on Success
 * and ignores every other state.
 */
package app.feed

import coil.compose.AsyncImagePainter

class EventFilterAction(
    private val onDismiss: () -> Unit
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(event: AsyncImagePainter.State) {
        if (event is AsyncImagePainter.State.Success) {
            onDismiss()
        }
    }
}
