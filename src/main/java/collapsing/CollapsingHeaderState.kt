package collapsing

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.fullscreen.FullscreenToggle
import app.ui.zoom.CarouselAlphaState

/**
 * The collapsing header's state for CollapsibleHeaderScaffold (written session 7 by H4, D2: called by the game
 * landing screen): its own list state; no fullscreen status-bar switching (no activity), alpha changes not forwarded.
 */
@Composable
fun rememberCollapsingHeaderState(isEnabled: Boolean): CarouselAlphaState {
    val listState = rememberLazyListState()
    return remember(listState, isEnabled) { CarouselAlphaState(listState, isEnabled, FullscreenToggle(false, null) {}) }
}
