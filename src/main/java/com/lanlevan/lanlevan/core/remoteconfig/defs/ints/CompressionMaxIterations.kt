/*
 * Remote integer setting for the image compression iteration cap, defaulting to 10.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

object CompressionMaxIterations: RemoteInt(
    key = "theia_image_compression_max_iterations",
    defaultValue = 10
)
