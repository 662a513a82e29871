/*
 * Reacts to image painter states: once a painter reports an intrinsic size, sizes the zoomable
 * viewer to it, then restores its starting state.
 */
package receiptdetail2

import coil.compose.AsyncImagePainter

private class ImageViewerStateListener(
    private val viewerState: ZoomableTransitionsImpl
) : Function1<AsyncImagePainter.State, Unit> {
    override fun invoke(state: AsyncImagePainter.State) {
        val intrinsicSize = state.painter?.intrinsicSize
        if (intrinsicSize != null) {
            viewerState.updateContainerSize(intrinsicSize)
            viewerState.restoreStateOnStart()
        }
    }
}
