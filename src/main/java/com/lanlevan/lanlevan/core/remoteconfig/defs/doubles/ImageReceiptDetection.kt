/*
 * Holds four remote doubles for image receipt detection: a confidence threshold defaulting to
 * 0.95, a margin percentage defaulting to 0.0, and a width range defaulting to 0.6 through 0.8.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

class ImageReceiptDetection {
  object ConfidenceThreshold : RemoteDouble(
    key = "image_detection_confidence_threshold",
    defaultValue = 0.95
  )

  object ReceiptMarginPercentage : RemoteDouble(
    key = "detected_receipt_margin_percentage",
    defaultValue = 0.0
  )

  object WidthLowerBound : RemoteDouble(
    key = "image_detection_min_width",
    defaultValue = 0.6
  )

  object WidthUpperBound : RemoteDouble(
    key = "image_detection_max_width",
    defaultValue = 0.8
  )
}
