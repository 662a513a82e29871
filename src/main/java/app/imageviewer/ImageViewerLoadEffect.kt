package app.imageviewer

import app.ui.zoom.ImageModel

/** Resets the viewer state of a page once it is no longer the current one. */
class ImageViewerLoadEffect(
    private val selected: Boolean,
    private val viewerState: ImageModel
) {
    suspend fun run() {
        if (!selected) {
            viewerState.load()
        }
    }
}
