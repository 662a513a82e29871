/*
 * Keeps the tracker's sendDuration in step with the ImpressionSendDuration flow, suspending while
 * the flow stays active.
 */
package app.analytics2

import kotlinx.coroutines.flow.FlowCollector
import com.eldatra.impressions.data.api.semaphores.ImpressionSendDuration
import remote.flow.asLongFlow

internal suspend fun ImpressionTracker.collectImpressionDuration() =
    ImpressionSendDuration.asLongFlow()
        .collect(FlowCollector {
            sendDuration = it
        })
