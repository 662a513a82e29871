/*
 * Derives two complementary alphas from a lazy list's scroll position. The trailing alpha becomes
 * 1 once the first visible index is past 0. The leading alpha is always its inverse.
 */
package app.ui.zoom

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import app.fullscreen.FullscreenToggle

class CarouselAlphaState(
    val lazyListState: LazyListState,
    val isEnabled: Boolean,
    onAlphaChanged: FullscreenToggle,
) {
    val onAlphaChanged: (Float) -> Unit = onAlphaChanged
    val trailingAlpha = derivedStateOf { if (lazyListState.firstVisibleItemIndex > 0) 1f else 0f }
    val leadingAlpha = derivedStateOf { 1f - trailingAlpha.value }
}
