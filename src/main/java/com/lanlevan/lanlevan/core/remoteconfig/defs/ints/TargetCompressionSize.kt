/*
 * Remote integer setting for target image bytes, defaulting to 150000.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object TargetCompressionSize: RemoteInt(
    key = "theia_image_target_bytes",
    defaultValue = 150 * 1000
)
