/*
 * Keeps the tracker's `sendDuration` field in step with a remote long setting. `collect()`
 * suspends for as long as `sendDurationFlow` keeps emitting and hands each emission to
 * `RemoteLongMapCollector` with `ImpressionSendDuration`. Every `Long` that collector forwards
 * overwrites `tracker.sendDuration`.
 */
package app.impression

import com.eldatra.impressions.data.api.semaphores.ImpressionSendDuration
import kotlinx.coroutines.flow.FlowCollector
import remote.flow.RemoteLongMapCollector

internal class ImpressionDurationCollector(
  private val tracker: ImpressionDataManagerImpl,
) {
  suspend fun collect() {
    tracker.remoteFlows.sendDurationFlow.collect(
      RemoteLongMapCollector(SendDurationSink(tracker), ImpressionSendDuration),
    )
  }

  private class SendDurationSink(
    private val tracker: ImpressionDataManagerImpl,
  ) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
      tracker.sendDuration = value
    }
  }
}
