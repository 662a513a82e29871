/*
 * Remote integer for the Digdog scraper timeout duration, 20 by default; the key names no unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object DigdogScraperTimeout : RemoteInt(
    key = "digdog_scraper_timeout_duration",
    defaultValue = 20
)
