package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

/**
 * Holds remote aspect ratios for redemption barcodes by format. The 128 and 417 formats default to
 * 4.0, while QR defaults to 1.0, which matches a square code.
 */
class RewardsDoubles {
  object RedemptionBarcode128AspectRatio : RemoteDouble(
    key = "barcode_128_aspect_ratio",
    defaultValue = 4.0
  )

  object RedemptionBarcode417AspectRatio : RemoteDouble(
    key = "barcode_417_aspect_ratio",
    defaultValue = 4.0
  )

  object RedemptionBarcodeQrAspectRatio : RemoteDouble(
    key = "barcode_qr_aspect_ratio",
    defaultValue = 1.0
  )
}
