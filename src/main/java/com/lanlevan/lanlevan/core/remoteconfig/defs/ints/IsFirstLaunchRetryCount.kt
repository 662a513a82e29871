/*
 * Remote integer whose key sets the cold-start device service retry count, 1 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object IsFirstLaunchRetryCount : RemoteInt(
    key = "cold_start_device_service_retry_count",
    defaultValue = 1
)
