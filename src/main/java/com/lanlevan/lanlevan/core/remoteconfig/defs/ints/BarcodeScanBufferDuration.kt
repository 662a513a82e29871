/*
 * Remote integer for the barcode scan buffer duration, 500 by default; the key names no unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object BarcodeScanBufferDuration : RemoteInt(
    key = "barcode_scan_buffer_duration",
    defaultValue = 500
)
