package com.eldatra.data.scan.api.remoteconfigs

import com.eldatra.config.remote.RemoteInt

/**
 * The max number of images that can be captured in a single scan session.
 */
object MaxImageCountPerScanSession : RemoteInt(
    key = "max_snap_image_count",
    defaultValue = 15,
)
