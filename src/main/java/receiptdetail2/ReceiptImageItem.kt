package receiptdetail2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImage
import app.ui.zoom.rememberZoomableState
import app.ui.zoom.zoomable

/**
 * One page of the receipt image pager, with its own zoom state per page.
 */
@Composable
fun ReceiptImageItem(imageUrls: List<String>, pagerState: PagerState, imageUrl: String) {
    val zoomableState = rememberZoomableState()

    NetworkImage(
        modifier = Modifier.fillMaxSize().zoomable(zoomableState),
        imageUrl = imageUrl,
        onState = { state -> zoomableState.onImageStateChanged(state) },
    )
    // indexOf returns the first match, so with duplicate URLs only the first copy counts as
    // current; a URL missing from the list gives -1 and never matches.
    val isCurrentImage = imageUrls.indexOf(imageUrl) == pagerState.currentPage
    LaunchedEffect(isCurrentImage) {
        if (isCurrentImage) {
            // Zoom is reset whenever this page becomes current, so a returning user sees it
            // unzoomed.
            zoomableState.reset()
        }
    }
}
