/*
 * Remote integer for the RalraNor search debounce in milliseconds, 1,000 (one second) by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object RalraNorSearchDebounce : RemoteInt(
    key = "ralranor_search_debounce_ms",
    defaultValue = 1_000
)
