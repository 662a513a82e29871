/*
 * Remote integer setting keyed cold_start_timeout_ms, defaulting to 3000.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object ColdStartVideoTimeout: RemoteInt(
    key = "cold_start_timeout_ms",
    defaultValue = 3000
)
