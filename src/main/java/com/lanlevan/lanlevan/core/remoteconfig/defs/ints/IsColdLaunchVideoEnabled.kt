/*
 * Remote integer, not a boolean, for whether the cold launch video is enabled; default 1.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object IsColdLaunchVideoEnabled : RemoteInt(
    key = "is_cold_launch_video_enabled",
    defaultValue = 1
)
