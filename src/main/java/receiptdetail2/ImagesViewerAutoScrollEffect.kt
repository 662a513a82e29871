/*
 * Suspend effect that resets the zoomable viewer's scroll each time it runs, unless
 * noAutoScrollForOneImage is true.
 */
package receiptdetail2

import kotlinx.coroutines.CoroutineScope

private class ImagesViewerAutoScrollEffect(
    private val noAutoScrollForOneImage: Boolean,
    private val viewerState: ZoomableTransitionsImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.noAutoScrollForOneImage.not()) {
            this.viewerState.resetScroll()
        }
    }
}
