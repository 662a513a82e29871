/*
 * Copies each value of the ImpressionVisibleThreshold flow into the tracker's visibleThreshold
 * while the flow stays active.
 */
package app.analytics2

import kotlinx.coroutines.flow.FlowCollector
import com.eldatra.impressions.data.api.semaphores.ImpressionVisibleThreshold
import remote.flow.asFlow

internal suspend fun ImpressionTracker.collectImpressionThreshold() =
    ImpressionVisibleThreshold.asFlow()
        .collect(FlowCollector { visibleThreshold = it })
