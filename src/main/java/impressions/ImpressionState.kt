package impressions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * Per-view impression bookkeeping: tracked keys, sent and pending counts, visibility, and the
 * limit and delay settings.
 */
interface ImpressionState {

    fun onImpressionSent(impressionEvent: ImpressionEvent)
    fun recordImpression(impressionEvent: ImpressionEvent)
    /**
     * Gates recordImpression; the no-op instance always allows recording.
     */
    fun canRecord(impressionEvent: ImpressionEvent): Boolean
    fun removeKey(key: String)
    fun setVisibleCount(count: Int)
    fun trackKey(key: String)

    val events: Flow<ImpressionEvent>
    val keys: Set<String>
    val sentCount: Int
    val pendingCount: Int
    val lastTimestamp: Long
    val visibleCount: Int
    val visibleRatio: Double
    val maxCount: Int

    fun reset()

    fun setLimit(limit: Int)
    fun setDelay(delayMillis: Int)

    companion object Default {

        val NO_OP: ImpressionState = object : ImpressionState {
            private val emptyKeys = emptySet<String>()

            override fun onImpressionSent(impressionEvent: ImpressionEvent) {}

            override fun recordImpression(impressionEvent: ImpressionEvent) {}

            // Returns true even though nothing is ever stored, so callers proceed as if recording
            // were allowed.
            override fun canRecord(impressionEvent: ImpressionEvent): Boolean = true

            override fun removeKey(key: String) {}

            override fun setVisibleCount(count: Int) {}

            override fun trackKey(key: String) {}

            // Builds a new empty flow on each read; collecting it completes at once.
            override val events: Flow<ImpressionEvent>
                get() = emptyArray<ImpressionEvent>().asFlow()

            override val keys: Set<String>
                get() = emptyKeys

            override val sentCount: Int
                get() = 0

            override val pendingCount: Int
                get() = 0

            override val lastTimestamp: Long
                get() = 0L

            override val visibleCount: Int
                get() = 0

            override val visibleRatio: Double
                get() = 0.0

            // Zero here means nothing is ever allowed; callers should not read it as unlimited.
            override val maxCount: Int
                get() = 0

            override fun reset() {}

            @Suppress("EmptyFunctionBlock")
            override fun setLimit(limit: Int) {}

            @Suppress("EmptyFunctionBlock")
            override fun setDelay(delayMillis: Int) {}

        }

    }
}
