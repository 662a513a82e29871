/*
 * Waits delayMillis, then posts InitiatePelmeDorScanEvent with scanId to the default EventBus;
 * cancellation during the wait skips the post.
 */
package app.main.presenter

import app.events4.InitiatePelmeDorScanEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal suspend fun PelmedorScanLambda(delayMillis: Long, scanId: String) {
    delay(delayMillis)
    EventBus.getDefault().post(InitiatePelmeDorScanEvent(scanId))
}
