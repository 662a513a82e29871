package app.redemption.card

import kotlin.math.max
import redemptionstate.RedemptionListEvent

class RedemptionListCoroutine(
    val listEvent: RedemptionListEvent,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val onScrollHandled: () -> Unit,
) : suspend (x61.i0_2) -> Unit {
    /**
     * Scrolls only for ScrollTo events and calls onScrollHandled after every event so the same
     * event is not handled twice.
     */
    override suspend fun invoke(coroutineScope: x61.i0_2) {
        (listEvent as? RedemptionListEvent.ScrollTo)?.let { scrollTarget ->
            val redemptionIndex = max(scrollTarget.index, 0)
            listState.a(redemptionIndex, 0)
        }
        onScrollHandled()
    }
}
