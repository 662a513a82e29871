/*
 * Builds one pager page as a zoomable image viewer with its own remembered state. When the image
 * loads, the handler stores its intrinsic size in that state and refreshes it. Whenever the page
 * stops being the current one, the effect calls load() on the state.
 */
package app.imageviewer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import gestures.zoomable
import images.DrawImageViewer
import viewerstate.rememberImageViewerState

/** Content builder for each paged image. */
class ImagePagerContent(
    private val imageUrls: List<String>,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(imageUrl: String) {
        val viewerState = rememberImageViewerState()
        val modifier = Modifier.fillMaxSize().zoomable(viewerState)
        val onLoaded = remember(viewerState) { ImageViewerStateHandler(viewerState) }
        // Matching uses the first index, so a URL repeated in the list counts as selected only on
        // its first page.
        val selected = imageUrls.indexOf(imageUrl) == pagerState.currentPage
        DrawImageViewer(modifier = modifier, imageUrl = imageUrl, onLoaded = onLoaded)
        LaunchedEffect(selected) { ImageViewerLoadEffect(selected, viewerState).run() }
    }
}
