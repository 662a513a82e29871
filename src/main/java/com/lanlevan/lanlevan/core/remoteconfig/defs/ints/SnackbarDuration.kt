/*
 * Remote integer for the snackbar duration, 4,000 by default; the key names no unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object SnackbarDuration : RemoteInt(
    key = "snackbar_duration",
    defaultValue = 4_000
)
