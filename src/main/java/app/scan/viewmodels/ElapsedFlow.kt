/*
 * Adapts a state flow of floating-point offsets into a flow of integer offsets: each collect
 * subscribes to the upstream through a wrapping collector that converts and forwards every value.
 */
package app.scan.viewmodels

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each offset to an integer offset with both coordinates rounded
class ElapsedFlow(
    private val upstream: kotlinx.coroutines.flow.MutableStateFlow<Offset>,
) : Flow<IntOffset> {
    override suspend fun collect(collector: FlowCollector<IntOffset>) {
        // Collecting a state flow never completes normally, so this suspends until the caller is
        // cancelled.
        upstream.collect(ElapsedCollector(collector))
    }

    private class ElapsedCollector(
        private val collector: FlowCollector<IntOffset>,
    ) : FlowCollector<Offset> {
        override suspend fun emit(value: Offset) {
            val offset = value

            // roundToInt rounds halves upward, so (2.5, -1.5) becomes (3, -1).
            val roundedOffset =
                IntOffset(
                    offset.x.roundToInt(),
                    offset.y.roundToInt(),
                )
            collector.emit(roundedOffset)
        }
    }
}
