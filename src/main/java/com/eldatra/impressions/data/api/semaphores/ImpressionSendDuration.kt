/*
 * Remote config long under impression_send_duration_millis, whose default of one second is stored
 * as 1000 milliseconds.
 */
package com.eldatra.impressions.data.api.semaphores

import com.eldatra.config.remote.RemoteLong
import kotlin.time.Duration.Companion.seconds

object ImpressionSendDuration : RemoteLong(
  key = "impression_send_duration_millis",
  defaultValue = 1.seconds.inWholeMilliseconds,
)
