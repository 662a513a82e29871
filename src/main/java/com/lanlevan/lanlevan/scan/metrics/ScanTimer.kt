/*
 * Defines scan timing metrics as a sealed hierarchy over LifecycleMetricTimer. Every timer records
 * its receipt id merged with any extras, a metric type made of "scan." plus the processor in
 * lowercase, and a metric name that is either supplied by the caller or fixed. getDefaultPrefixes
 * depends only on the processor, so all subclasses share the same prefix rules. The nested classes
 * group timers by kind and mostly forward their arguments unchanged.
 */
package com.lanlevan.lanlevan.scan.metrics

import app.timing.LifecycleMetricTimer
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import java.util.Locale

/**
 * Extras are added after the receipt id in the map sum, so an extra keyed "receiptId" replaces it.
 * Example: MLKIT with the default enum toString gives the metric type "scan.mlkit".
 */
sealed class ScanTimer(private val receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String, extras: Map<String, Any> = emptyMap()) :
    LifecycleMetricTimer(
        metricExtras = mapOf("receiptId" to receiptId) + extras,
        metricType = "scan.$receiptProcessor".lowercase(Locale.getDefault()),
        metricName = eventName
    ) {

    /**
     * The when has no else branch, so adding a ReceiptProcessor value stops this from compiling
     * until the new value is handled here.
     */
    override fun getDefaultPrefixes(): Array<String> = when (receiptProcessor) {
        ReceiptProcessor.FOCR_SERVICE -> arrayOf("off_device_ocr")
        // The on-device processors have no prefix of their own here (as ScanEvent).
        ReceiptProcessor.MICROBLINK, ReceiptProcessor.MLKIT -> emptyArray()
    }

    /**
     * Recognizer only groups its three timers and adds no behaviour; each one forwards the
     * processor, name and id unchanged.
     */
    sealed class Recognizer(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ScanTimer(receiptProcessor, eventName, receiptId) {
        class ConfirmPicture(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Recognizer(receiptProcessor, eventName, receiptId)
        class CapturePicture(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Recognizer(receiptProcessor, eventName, receiptId)
        class PreliminaryResults(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Recognizer(receiptProcessor, eventName, receiptId)
    }

    class Drag(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ScanTimer(receiptProcessor, eventName, receiptId)

    class RewardsProcessPoints(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ScanTimer(receiptProcessor, eventName, receiptId)

    sealed class FocrService(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ScanTimer(receiptProcessor, eventName, receiptId) {
        /**
         * SubmitReceipt and MergeImages extend ReceiptCaptureService rather than their enclosing
         * FocrService, so a check for FocrService does not match them, while a check for
         * ReceiptCaptureService does.
         */
        class SubmitReceipt(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ReceiptCaptureService(receiptProcessor, eventName, receiptId)
        class MergeImages(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ReceiptCaptureService(receiptProcessor, eventName, receiptId)
    }

    sealed class ReceiptCaptureService(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ScanTimer(receiptProcessor, eventName, receiptId) {
        class Polling(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ReceiptCaptureService(receiptProcessor, eventName, receiptId)
    }

    /**
     * Scan is the only branch that forwards extras. Every other timer passes none, so its extras
     * hold just the receipt id.
     */
    sealed class Scan(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String, extras: Map<String, Any> = emptyMap()) :
        ScanTimer(receiptProcessor, eventName, receiptId, extras) {
        class Session(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Scan(receiptProcessor, eventName, receiptId)

        class Submit(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Scan(receiptProcessor, eventName, receiptId)

        class MissingMerchant(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Scan(receiptProcessor, eventName, receiptId)

        class Navigation(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : Scan(receiptProcessor, eventName, receiptId)

        /**
         * Fixes the metric name and adds the image index as an extra. For example, imageIndex 2
         * with receipt id "r" yields extras receiptId = "r" and image_index = 2.
         */
        class ScanImageRoundTrip(receiptProcessor: ReceiptProcessor, receiptId: String, imageIndex: Int) : Scan(
            receiptProcessor,
            "scan_image_round_trip",
            receiptId,
            extras = mapOf(
                "image_index" to imageIndex
            )
        )
    }

    /**
     * UserSession sits directly under ScanTimer, so checks for Scan.Session do not match it.
     */
    class UserSession(receiptProcessor: ReceiptProcessor, eventName: String, receiptId: String) : ScanTimer(receiptProcessor, eventName, receiptId)
}
