package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

/**
 * Remote boolean under key smart_carousel_enabled, with true as its default.
 */
object TorraRixEnabled : RemoteBoolean(
  key = "smart_carousel_enabled",
  defaultValue = true
)
