package app.imageviewer

import coil.compose.AsyncImagePainter
import app.ui.zoom.ImageModel

/** Updates the viewer state with the size of the loaded image. */
class ImageViewerStateHandler(
    private val viewerState: ImageModel
) : (AsyncImagePainter.State) -> Unit {
    /**
     * Nothing is updated until the painter is available, so earlier states leave the viewer
     * untouched.
     */
    override fun invoke(state: AsyncImagePainter.State) {
        val painter = state.painter
        if (painter != null) {
            val size = painter.intrinsicSize
            viewerState.cachedKey = size
            viewerState.refresh()
        }
    }
}
