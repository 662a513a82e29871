/*
 * Groups the lower and upper birthday age limits as two separate remote integers, defaulting to 13
 * and 120.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object Birthday {
    internal object MinAge : RemoteInt(
        key = "birthday_min_age",
        defaultValue = 13
    )

    internal object MaxAge : RemoteInt(
        key = "birthday_max_age",
        defaultValue = 120
    )
}
