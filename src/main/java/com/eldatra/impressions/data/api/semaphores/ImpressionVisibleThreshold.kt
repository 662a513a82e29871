/*
 * Remote config double keyed impression_visibility_threshold, with a default of 0.5.
 */
package com.eldatra.impressions.data.api.semaphores

import com.eldatra.config.remote.RemoteDouble

object ImpressionVisibleThreshold : RemoteDouble(
  key = "impression_visibility_threshold",
  defaultValue = 0.5,
)
