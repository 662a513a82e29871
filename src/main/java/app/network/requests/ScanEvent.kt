/*
 * Defines lifecycle metric timers for scan steps, grouped by kind: image, submit, cancel, result,
 * round trip and capture. The base sets the metric type to "scan." plus the processor, lowercased.
 * It places the scan id under the receiptId key, merges in any extra params and chooses the
 * default prefixes from the processor. Only the image round trip adds a param, its image index.
 */
package app.network.requests

import app.timing.LifecycleMetricTimer
import com.eldatra.core.common.extensions.mapOfNotNull
import java.util.Locale
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor

/**
 * params defaults to empty and is added after receiptId, so on a key clash the params value wins.
 */
abstract class ScanEvent(
  val receiptProcessor: ReceiptProcessor,
  eventName: String,
  receiptId: String?,
  params: Map<String, Any> = emptyMap(),
) : LifecycleMetricTimer(
  metricType = "scan.$receiptProcessor".lowercase(Locale.getDefault()),
  metricExtras = mapOfNotNull("receiptId" to receiptId) + params,
  metricName = eventName,
) {
  /**
   * This when has no else branch and covers the three processors, so adding a processor value
   * stops compilation until it gets a branch here.
   */
  override fun getDefaultPrefixes(): Array<String> =
    when (receiptProcessor) {
      ReceiptProcessor.FOCR_SERVICE -> arrayOf("off_device_ocr")
      // The on-device processors have no prefix of their own here.
      ReceiptProcessor.MICROBLINK, ReceiptProcessor.MLKIT -> emptyArray()
    }

  sealed class ScanImageEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanEvent(receiptProcessor, eventName, scanId) {
    class ScanImageStartEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanImageEvent(receiptProcessor, eventName, scanId)
    class ScanImageEndEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanImageEvent(receiptProcessor, eventName, scanId)
    class ScanImageRetryEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanImageEvent(receiptProcessor, eventName, scanId)
  }

  class ScanSubmitEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanEvent(receiptProcessor, eventName, scanId)

  class ScanCancelEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanEvent(receiptProcessor, eventName, scanId)

  sealed class ScanResultEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanEvent(receiptProcessor, eventName, scanId) {
    class ScanResultDetailEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanResultEvent(receiptProcessor, eventName, scanId)
  }

  /**
   * Unlike the other groupings, this one forwards params to the base; of its subclasses, only the
   * image round trip supplies any.
   */
  sealed class ScanRoundTripEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?, params: Map<String, Any> = emptyMap()) :
    ScanEvent(receiptProcessor, eventName, scanId, params) {
    class ScanFrameEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanRoundTripEvent(receiptProcessor, eventName, scanId)
    class ScanFocusEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanRoundTripEvent(receiptProcessor, eventName,scanId)
    /**
     * Fixes the event name and records which image it was; for example, imageIndex 2 adds
     * image_index=2 to the metric extras.
     */
    class ScanImageRoundTripEvent(receiptProcessor: ReceiptProcessor, scanId: String?, imageIndex: Int) :
      ScanRoundTripEvent(receiptProcessor, "scan_image_round_trip", scanId, mapOf("image_index" to imageIndex))

    class ScanFlashEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanRoundTripEvent(receiptProcessor, eventName,scanId)
    class ScanCropEvent(receiptProcessor: ReceiptProcessor, eventName: String, scanId: String?) : ScanRoundTripEvent(receiptProcessor, eventName,scanId)
  }

  class ScanCaptureEvent(
    receiptProcessor: ReceiptProcessor,
    eventName: String,
    scanId: String?,
  ) : ScanEvent(receiptProcessor, eventName, scanId)
}
