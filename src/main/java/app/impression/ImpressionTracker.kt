/*
 * Keeps impression state: a set of events already published, a set of tracked keys, and three
 * counters mirrored into a StateFlow snapshot. onImpressionSent publishes an event once, after
 * which canRecord is true for it until recordImpression or reset removes it. Each setter writes
 * its field, then copies it into the snapshot, so getEvents collectors see the change; reset
 * clears the event set and two counters without pushing a new snapshot.
 */
package app.impression

import com.eldatra.impressions.data.api.semaphores.ImpressionSendDuration
import com.eldatra.impressions.data.api.semaphores.ImpressionVisibleThreshold
import impressions.ImpressionEvent
import impressions.ImpressionSnapshot
import impressions.ImpressionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import p91.b_2
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class ImpressionTracker(
    private val eventBus: b_2,
    private val remoteConfig: RemoteConfig,
    private val applicationScope: CoroutineScope,
) : ImpressionState,
    RemoteConfigProvider {
    private var firstIndex: Int = 0
    private var visibleCount: Int = 0
    private var limit: Int = Int.MAX_VALUE
    /**
     * Starts as 0, 0 and Int.MAX_VALUE; each setter copies in one new field and keeps the others.
     */
    private val state = MutableStateFlow(ImpressionSnapshot(visibleCount, firstIndex, limit))
    private var visibleThreshold = ImpressionVisibleThreshold.defaultValue
    private var sendDuration = ImpressionSendDuration.defaultValue

    init {
        // Both collectors run on applicationScope, so they outlast the caller, and each is handed
        // this tracker itself.
        applicationScope.launch { ImpressionThresholdCollector(this@ImpressionTracker).collect() }
        applicationScope.launch { ImpressionDurationCollector(this@ImpressionTracker).collect() }
    }

    private val keys = mutableSetOf<String>()
    private val impressionEvents = mutableSetOf<ImpressionEvent>()
    private val maxCount = 10

    override fun canRecord(impressionEvent: ImpressionEvent): Boolean = impressionEvent in impressionEvents

    override fun getVisibleRatio(): Double = visibleThreshold

    /**
     * Only the first send of an equal event publishes, with the flag true; repeats are ignored
     * while the event stays in the set.
     */
    override fun onImpressionSent(impressionEvent: ImpressionEvent) {
        if (impressionEvent !in impressionEvents) {
            impressionEvents.add(impressionEvent)
            impressionEvent.publish(eventBus, true)
        }
    }

    override fun getPendingCount(): Int = limit

    override fun getSentCount(): Int = firstIndex

    override fun getEvents(): StateFlow<ImpressionSnapshot> = state

    override fun getKeys(): Set<String> = keys

    override fun getVisibleCount(): Int = visibleCount

    /**
     * Integer division: a sendDuration of 1000 with maxCount 10 gives 100, and any remainder is
     * dropped.
     */
    override fun getLastTimestamp(): Long = sendDuration / maxCount

    override fun removeKey(key: String) {
        keys.remove(key)
    }

    override fun setDelay(limit: Int) {
        this.limit = limit
        state.update { old -> old.copy(limit = this.limit) }
    }

    override fun getMaxCount(): Int = maxCount

    override fun setLimit(firstIndex: Int) {
        this.firstIndex = firstIndex
        state.update { it.copy(firstIndex = this.firstIndex) }
    }

    override fun setVisibleCount(visibleCount: Int) {
        this.visibleCount = visibleCount
        state.update { it.copy(visibleCount = this.visibleCount) }
    }

    override fun trackKey(key: String) {
        keys.add(key)
    }

    override fun reset() {
        impressionEvents.clear()
        visibleCount = 0
        limit = Int.MAX_VALUE
    }

    override fun getRemoteConfig() = remoteConfig

    override fun recordImpression(impressionEvent: ImpressionEvent) {
        impressionEvents.remove(impressionEvent)
    }
}
