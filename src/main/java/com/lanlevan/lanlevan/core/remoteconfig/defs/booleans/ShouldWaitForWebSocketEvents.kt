/*
 * Remote boolean under key receipt_details_use_websocket, defaulting to true.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object ShouldWaitForWebSocketEvents : RemoteBoolean(
  key = "receipt_details_use_websocket",
  defaultValue = true
)
