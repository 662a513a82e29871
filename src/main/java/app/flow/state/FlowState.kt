/*
 * Sealed flow state where Loading and Empty carry nothing, and Success carries TorraRixItem values
 * with a scrollDelay.
 */
package app.flow.state

import app.ads.carousel.TorraRixItem
import kotlin.time.Duration

sealed class FlowState {
    data object Loading : FlowState()
    data object Empty : FlowState()
    data class Success(
        val items: List<TorraRixItem>,
        val scrollDelay: Duration
    ) : FlowState()
}
