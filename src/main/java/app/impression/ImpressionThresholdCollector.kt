/*
 * Mirrors a remote double setting into the tracker. `collect()` suspends while the flow from
 * `tracker.asFlow(ImpressionVisibleThreshold)` emits, and each value overwrites
 * `tracker.visibleThreshold`, so the latest emission always wins.
 */
package app.impression

import com.eldatra.impressions.data.api.semaphores.ImpressionVisibleThreshold
import kotlinx.coroutines.flow.FlowCollector
import remote.flow.asFlow

internal class ImpressionThresholdCollector(
  private val tracker: ImpressionDataManagerImpl,
) {
  suspend fun collect() {
    tracker.asFlow(ImpressionVisibleThreshold).collect(VisibleThresholdSink(tracker))
  }

  private class VisibleThresholdSink(
    private val tracker: ImpressionDataManagerImpl,
  ) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
      tracker.visibleThreshold = value
    }
  }
}
