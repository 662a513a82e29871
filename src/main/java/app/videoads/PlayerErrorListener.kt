/*
 * Turns player callbacks into preview UI state: P sets Playing, and c, which receives an error,
 * sets Error.
 */
package app.videoads

import v7.w_2
import v7.y_2

class PlayerErrorListener(
    private val stateHolder: VideoPreviewAdAnalyticsStateHolder
): y_2.c_2 {
    override fun P() {
        stateHolder.uiState.value = VideoPreviewUiState.Playing
    }

    override fun c(error: w_2) {
        stateHolder.uiState.value = VideoPreviewUiState.Error
    }
}
