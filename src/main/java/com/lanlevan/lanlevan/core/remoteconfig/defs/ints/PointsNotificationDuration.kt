/*
 * Remote integer for the points notification duration, 3000 by default; the key names no unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object PointsNotificationDuration : RemoteInt(
    key = "points_notification_duration",
    defaultValue = 3000
)
