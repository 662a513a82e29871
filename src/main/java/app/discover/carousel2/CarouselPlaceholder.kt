package app.discover.carousel2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the search bar's place while its state loads: an empty box of the bar's height, so the
 * content below does not jump when the bar appears.
 */
@Composable
fun CarouselPlaceholder() {
    Box(Modifier.fillMaxWidth().heightIn(min = searchBarHeight))
}
