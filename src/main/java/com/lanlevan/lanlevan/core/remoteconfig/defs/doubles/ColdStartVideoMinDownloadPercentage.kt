/*
 * Declares a remote double setting with the key shown and a default value of 7.0.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object ColdStartVideoMinDownloadPercentage : RemoteDouble(
    key = "cold_start_min_download_percent",
    defaultValue = 7.0
)
