/*
 * Holds the arguments for a scrollable offer and, when invoked as a composable, forwards them in
 * the same order to DiscoverabilityComposables.renderScrollableOffer.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

class SliderTrackScaffoldLambda(
    private val state: LazyListState,
    private val modifier: Modifier,
    private val thumb: ComposableLambda,
    private val track: ComposableLambda,
    private val enabled: Boolean,
    private val colors: Arrangement.Horizontal,
    private val onChange: (LazyListScope) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // thumb and track are both ComposableLambda, so swapping them here would still compile;
        // keep them in this order.
        DiscoverabilityComposables.renderScrollableOffer(
            state,
            modifier,
            thumb,
            track,
            enabled,
            colors,
            onChange
        )
    }
}
