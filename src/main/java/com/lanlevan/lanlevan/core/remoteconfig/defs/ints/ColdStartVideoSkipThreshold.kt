/*
 * Remote integer for the cold-start timeout skip download percent, 14 by default, twice the
 * minimum's 7.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object ColdStartVideoSkipThreshold : RemoteInt(
    key = "cold_start_timeout_skip_download_percent",
    defaultValue = 14
)
