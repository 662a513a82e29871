/*
 * Groups receipt image settings: compression byte target, iteration cap, and target pixel size.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object ReceiptImage {
    /**
     * The key marks this as a byte count: 150,000 bytes by default.
     */
    internal object TargetCompressionSize : RemoteInt(
        key = "theia_image_target_bytes",
        defaultValue = 150000
    )

    internal object CompressionMaxIterations : RemoteInt(
        key = "theia_image_compression_max_iterations",
        defaultValue = 10
    )

    /**
     * Width and height default to 640 by 1280 pixels, twice as tall as wide.
     */
    internal object TargetSize {
        internal object Width : RemoteInt(
            key = "theia_target_image_width_px",
            defaultValue = 640
        )

        internal object Height : RemoteInt(
            key = "theia_target_image_height_px",
            defaultValue = 1280
        )
    }
}
