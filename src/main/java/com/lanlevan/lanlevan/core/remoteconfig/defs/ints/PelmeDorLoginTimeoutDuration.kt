package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

/**
 * A [Int] key that allows us to configure the timeout duration of the pelmeDor login.
 */
object PelmeDorLoginTimeoutDuration : RemoteInt(
    key = "pelmedor_login_hanging_timeout",
    defaultValue = 10,
)
