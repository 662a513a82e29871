/*
 * Remote boolean under key hide_carousel_before_first_scan, defaulting to false.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object HideCarouselBeforeFirstScan : RemoteBoolean(
  key = "hide_carousel_before_first_scan",
  defaultValue = false
)
