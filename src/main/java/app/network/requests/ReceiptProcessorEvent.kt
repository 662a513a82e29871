/*
 * Defines lifecycle metric timers for the steps of off-device receipt processing, from taking a
 * picture through capture, retry and upload. Each subclass names its step and hands the processor,
 * completeness flag and receipt id to the shared base. The base sets the metric type from the
 * processor and the metric extras from the receipt id. It also picks the default prefix from the
 * completeness flag.
 */
package app.network.requests

import app.timing.LifecycleMetricTimer
import com.eldatra.core.common.extensions.mapOfNotNull
import java.util.Locale
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor

/**
 * The metric type is "theia." plus the processor, lowercased with the device's default locale; the
 * receipt id is the only metric extra.
 */
abstract class ReceiptProcessorEvent(receiptProcessor: ReceiptProcessor, eventName: String, complete: Boolean, receiptId: String?) : LifecycleMetricTimer(
  metricType = "theia.$receiptProcessor".lowercase(Locale.getDefault()),
  metricExtras = mapOfNotNull("receiptId" to receiptId),
  metricName = eventName,
) {

  /**
   * getDefaultPrefixes reads this on each call, so changing it after construction changes the
   * prefix later reported.
   */
  var complete = complete

  /**
   * Yields "off_device_ocr.complete" when complete is true and "off_device_ocr.incomplete"
   * otherwise.
   */
  override fun getDefaultPrefixes(): Array<String> =
    arrayOf("off_device_ocr" + if (complete) ".complete" else ".incomplete")

  class TakePictureEvent(receiptProcessor: ReceiptProcessor, receiptId: String?) : ReceiptProcessorEvent(receiptProcessor, "take_picture", false, receiptId)
  class ConfirmPictureEvent(receiptProcessor: ReceiptProcessor, receiptId: String?) : ReceiptProcessorEvent(receiptProcessor, "confirm_picture", false, receiptId)
  class SubmitEvent(receiptProcessor: ReceiptProcessor, receiptId: String?) : ReceiptProcessorEvent(receiptProcessor, "submit", false, receiptId)
  class ToggleTorchEvent(receiptProcessor: ReceiptProcessor, receiptId: String?) : ReceiptProcessorEvent(receiptProcessor, "toggle_torch", false, receiptId)
  class ReceiptCaptureEvent(
    receiptProcessor: ReceiptProcessor,
    eventName: String,
    complete: Boolean,
    receiptId: String?,
  ) : ReceiptProcessorEvent(receiptProcessor, eventName, complete, receiptId)

  class ReceiptRetryEvent(
    receiptProcessor: ReceiptProcessor,
    eventName: String,
    complete: Boolean,
    receiptId: String?,
  ) : ReceiptProcessorEvent(receiptProcessor, eventName, complete, receiptId)

  class ReceiptUploadEvent(
    receiptProcessor: ReceiptProcessor,
    eventName: String,
    complete: Boolean,
    receiptId: String?,
  ) : ReceiptProcessorEvent(receiptProcessor, eventName, complete, receiptId)
}
