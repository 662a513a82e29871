/*
 * Builds analytics events for the barcode scanner screen during receipt item correction. JalteRo
 * holds the receipt, correction session and item identifiers and puts them into every event's
 * property map beside a fixed event name. Barcode events add the barcode converted by toAnalytics,
 * failure events add the reason under "error", and the torch event adds the new torch state.
 */
package sytafen

import barcodescanning.DetectedBarcode
import correctionevents.BarcodeDetectedEvent
import correctionevents.LookupFailedEvent
import correctionevents.LookupSucceededEvent
import correctionevents.ScannerOpenFailedEvent
import correctionevents.ScannerOpenedEvent
import correctionevents.ScreenViewEvent
import correctionevents.TorchToggledEvent

interface SytaFenEvents {

  fun scannerOpenedEvent(): ScannerOpenedEvent

  fun scannerOpenFailedEvent(reason: String): ScannerOpenFailedEvent

  fun barcodeDetectedEvent(barcode: DetectedBarcode): BarcodeDetectedEvent

  fun lookupSucceededEvent(barcode: DetectedBarcode): LookupSucceededEvent

  fun lookupFailedEvent(barcode: DetectedBarcode, reason: String): LookupFailedEvent

  fun closePressedEvent(): ScreenViewEvent

  fun torchToggledEvent(torchEnabled: Boolean): TorchToggledEvent

  /**
   * The item identifier is reported under the key receipt_item_index, not under an id key.
   */
  data class JalteRo(
    val receiptId: String,
    val correctionSessionId: String,
    val correctingItemId: String
  ) : SytaFenEvents {

    /**
     * A new property map is built on each call, so no two events share one map.
     */
    override fun scannerOpenedEvent(): ScannerOpenedEvent {
      return ScannerOpenedEvent(
        "receipt_edit_barcode_scanner_opened",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId
        )
      )
    }

    /**
     * The reason string is stored unchanged under "error"; the scanner-open events carry no
     * barcode entry.
     */
    override fun scannerOpenFailedEvent(reason: String): ScannerOpenFailedEvent {
      return ScannerOpenFailedEvent(
        "receipt_edit_barcode_scanner_open_failed",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId,
          "error" to reason
        )
      )
    }

    /**
     * toAnalytics turns a format of 0 or above 4096 into -1, so the barcode entry can hold -1 as
     * its format.
     */
    override fun barcodeDetectedEvent(barcode: DetectedBarcode): BarcodeDetectedEvent {
      return BarcodeDetectedEvent(
        "receipt_edit_barcode_detected",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId,
          "barcode" to barcode.toAnalytics()
        )
      )
    }

    override fun lookupSucceededEvent(barcode: DetectedBarcode): LookupSucceededEvent {
      return LookupSucceededEvent(
        "receipt_edit_barcode_lookup_succeeded",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId,
          "barcode" to barcode.toAnalytics()
        )
      )
    }

    /**
     * This is the only event that carries both the barcode and an error reason.
     */
    override fun lookupFailedEvent(barcode: DetectedBarcode, reason: String): LookupFailedEvent {
      return LookupFailedEvent(
        "receipt_edit_barcode_lookup_failed",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId,
          "barcode" to barcode.toAnalytics(),
          "error" to reason
        )
      )
    }

    /**
     * A close press is reported as a ScreenViewEvent, because the interface declares no dedicated
     * close event type.
     */
    override fun closePressedEvent(): ScreenViewEvent {
      return ScreenViewEvent(
        "receipt_edit_barcode_close_pressed",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId
        )
      )
    }

    /**
     * The name says pressed, but the payload records the torchEnabled value passed in, that is,
     * the resulting state.
     */
    override fun torchToggledEvent(torchEnabled: Boolean): TorchToggledEvent {
      return TorchToggledEvent(
        "receipt_edit_barcode_torch_pressed",
        mapOf(
          "receipt_id" to receiptId,
          "correction_session_id" to correctionSessionId,
          "receipt_item_index" to correctingItemId,
          "torch_enabled" to torchEnabled
        )
      )
    }
  }
}
