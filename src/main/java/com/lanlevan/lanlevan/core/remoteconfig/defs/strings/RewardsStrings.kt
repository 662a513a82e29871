/*
 * Groups the redemption barcode remote strings: one content-scale setting for each of the three
 * barcode kinds, each defaulting to "fit", plus the QR correction level and the 417 compaction
 * mode.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

sealed class RewardsStrings {

  object RedemptionBarcode417ContentScale : RemoteString(
    key = "barcode_417_alignment",
    defValue = "fit",
  )

  object RedemptionBarcodeQrContentScale : RemoteString(
    key = "barcode_qr_alignment",
    defValue = "fit",
  )

  object RedemptionBarcode128ContentScale : RemoteString(
    key = "barcode_128_alignment",
    defValue = "fit",
  )

  /**
   * "Q" is one of the four standard QR error-correction levels.
   */
  object RedemptionBarcodeQrCorrectionLevel : RemoteString(
    key = "barcode_qr_correction_level",
    defValue = "Q"
  )

  object RedemptionBarcode417CompactionMode : RemoteString(
    key = "barcode_417_compaction_mode",
    defValue = "NUMERIC"
  )
}
