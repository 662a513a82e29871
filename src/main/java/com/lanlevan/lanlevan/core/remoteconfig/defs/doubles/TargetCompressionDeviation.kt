/*
 * Remote double under key theia_image_compression_deviation, with 0.1 as its default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object TargetCompressionDeviation : RemoteDouble(
  key = "theia_image_compression_deviation",
  defaultValue = 0.1
)
