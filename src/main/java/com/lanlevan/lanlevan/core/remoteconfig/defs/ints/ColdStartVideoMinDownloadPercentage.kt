/*
 * Remote integer for the minimum cold-start video download percentage, 7 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object ColdStartVideoMinDownloadPercentage : RemoteInt(
    key = "cold_start_min_download_percent",
    defaultValue = 7
)
