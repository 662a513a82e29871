/*
 * Remote integer for the accept-or-deny-all toast duration, 4,000 by default; the key names no
 * unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object AcceptDenyAllToastDuration : RemoteInt(
    key = "accept_deny_all_toast_duration",
    defaultValue = 4_000,
)
