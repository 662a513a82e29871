package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

/**
 * Its sense is inverted: false, the default, keeps the behaviour enabled.
 */
object WebsocketUserLifecycleDisabled : RemoteBoolean(
  key = "websocket_user_lifecycle_disabled",
  defaultValue = false // set to true to disable user-lifecycle web sockets
)
