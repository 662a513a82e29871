package app.ui.zoom

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.window.layout.q_2
import app.fullscreen.FullscreenToggle
import app.ui.state2.TabStateComputation

class CarouselAlphaState(
    val lazyListState: LazyListState,
    val isEnabled: Boolean,
    onAlphaChanged: FullscreenToggle,
) {
    /**
     * Stores the toggle as a plain (Float) -> Unit callback.
     */
    val onAlphaChanged: (Float) -> Unit = onAlphaChanged
    /**
     * Both alphas are derived states, recomputed only when the state they read changes.
     */
    val leadingAlpha = derivedStateOf(q_2(this, 1))
    val trailingAlpha = derivedStateOf(TabStateComputation(this, 1))
}
