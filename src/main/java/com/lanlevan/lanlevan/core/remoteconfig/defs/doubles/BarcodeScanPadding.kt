/*
 * Remote double under key barcode_scan_zone_padding, defaulting to 0.2.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object BarcodeScanPadding : RemoteDouble(
  key = "barcode_scan_zone_padding",
  defaultValue = 0.2
)
