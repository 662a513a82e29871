/*
 * A remote integer setting under key cold_start_eligible_users, constructed with the value 1.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object ShowColdStartVideo : RemoteInt(
    "cold_start_eligible_users",
    1
)
