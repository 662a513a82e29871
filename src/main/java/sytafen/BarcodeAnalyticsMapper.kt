package sytafen

import barcodescanning.DetectedBarcode
import com.lanlevan.lanlevan.corrections.barcode.analytics.BarcodeAnalytics

fun DetectedBarcode.toAnalytics(): BarcodeAnalytics {
  val rawValue = source.rawValue()
  // A format of 0 or above 4096 is reported as -1.
  val format = source.format().let {
    // For example, 0 and 8192 become -1, while 1 and 4096 are kept.
    if (it == 0 || it > 4096) {
      -1
    } else it
  }
  return BarcodeAnalytics(format, rawValue)
}
