/*
 * Remote integer for the celebration websocket timeout in milliseconds, 1,000 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object ReceiptCelebrationTimeout : RemoteInt(
    key = "celebration_websocket_timeout_millis",
    defaultValue = 1_000
)
