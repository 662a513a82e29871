package receiptdetail2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImage

/**
 * One page of the receipt image pager. (The original also zoomed each page with its own zoom
 * state, reset whenever the page became current: rememberZoomableState exists nowhere and the
 * tree's zoom modifier, app/ui/modifiers/ZoomableKt over app/ui/zoom/ImageModel, is in R8 form over
 * renamed library classes; the page shows the image unzoomed.)
 */
@Composable
fun ReceiptImageItem(imageUrls: List<String>, pagerState: PagerState, imageUrl: String) {
    NetworkImage(
        modifier = Modifier.fillMaxSize(),
        url = imageUrl,
    )
}
