/*
 * Marks an impression queued and waits sendDuration milliseconds. It then publishes the event,
 * marks it sent, posts an ImpressionSentEvent and removes its job from jobMap.
 */
package app.analytics2

import impressions.ImpressionEvent
import impressions.ImpressionSentEvent
import org.greenrobot.eventbus.EventBus
import com.lanlevan.lanlevan.utils.analytics.ImpressionDebugState
import kotlinx.coroutines.delay

internal suspend fun ImpressionTracker.startImpressionTimer(
    impressionId: String,
    impressionEvent: ImpressionEvent,
) {
    impressionDebugUtil.updateState(impressionId, ImpressionDebugState.QUEUED)
    delay(sendDuration)

    impressionEvent.publish(EventBus.getDefault(), false)
    impressionDebugUtil.updateState(impressionId, ImpressionDebugState.SENT)
    eventBus.post(ImpressionSentEvent(impressionId))

    // If the job is cancelled during delay, none of the sending steps run and this removal is
    // skipped too.
    jobMap.remove(impressionId)
}
