package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

/**
 * A [Int] key that allows us to configure the hanging timeout duration of the pelmeDor scrape.
 */
object PelmeDorScrapeHangingTimeoutDuration : RemoteInt(
    key = "pelmedor_scrape_hanging_timeout",
    defaultValue = 5,
)
