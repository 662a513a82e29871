/*
 * Defines camera-scan timing events on top of FetchLifecycleTimer. Each subclass passes a map
 * whose only entry is the receipt id, a string made of "theia." plus the processor in lowercase,
 * and an event name. The names returned by getEventNames depend only on the complete flag. Torch,
 * Submit, TakePicture and ConfirmPicture fix that flag to false, so they always report the
 * incomplete name.
 */
package com.lanlevan.lanlevan.scan.metrics

import com.lanlevan.lanlevan.timings.FetchLifecycleTimer
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import java.util.Locale

sealed class CameraXTimer(
    receiptProcessor: ReceiptProcessor?,
    eventName: String?,
    private val complete: Boolean,
    receiptId: String?
) :
    FetchLifecycleTimer(
        mapOf("receiptId" to receiptId),
        "theia.$receiptProcessor".lowercase(Locale.getDefault()),
        eventName
    ) {

    /**
     * Example: complete = true gives "off_device_ocr.complete", and false gives
     * "off_device_ocr.incomplete". The event name passed to the constructor does not affect this
     * result.
     */
    override fun getEventNames(): Array<String> = arrayOf("off_device_ocr${if (complete) ".complete" else ".incomplete"}")

    /**
     * FirstSnap, ScanResults and StartUp take the processor, event name and complete flag from the
     * caller, and unlike the fixed-name timers they accept a null processor.
     */
    class FirstSnap(receiptProcessor: ReceiptProcessor?, eventName: String?, complete: Boolean, receiptId: String?) :
        CameraXTimer(receiptProcessor, eventName, complete, receiptId)

    class ScanResults(receiptProcessor: ReceiptProcessor?, eventName: String?, complete: Boolean, receiptId: String?) :
        CameraXTimer(receiptProcessor, eventName, complete, receiptId)

    class StartUp(receiptProcessor: ReceiptProcessor?, eventName: String?, complete: Boolean, receiptId: String?) :
        CameraXTimer(receiptProcessor, eventName, complete, receiptId)

    // The torch was toggled on or off
    class Torch(receiptProcessor: ReceiptProcessor, receiptId: String?) : CameraXTimer(receiptProcessor, "toggle_torch", false, receiptId)

    class Submit(receiptProcessor: ReceiptProcessor, receiptId: String?) : CameraXTimer(receiptProcessor, "submit", false, receiptId)

    // User has chosen to take a picture
    class TakePicture(receiptProcessor: ReceiptProcessor, receiptId: String?) : CameraXTimer(receiptProcessor, "take_picture", false, receiptId)

    // User has arrived at confirm picture variant of camera x
    class ConfirmPicture(receiptProcessor: ReceiptProcessor, receiptId: String?) : CameraXTimer(receiptProcessor, "confirm_picture", false, receiptId)

    /**
     * Passes null for every argument, so, as with DraraRo, the lowercase string is "theia.null"
     * and the receiptId entry maps to null.
     */
    class Session protected constructor() : CameraXTimer(null, null, false, null)

    /**
     * DraraRo timers pass no processor, event name or receipt id, so their category is
     * "theia.null".
     */
    sealed class DraraRo : CameraXTimer(null, null, false, null) {
        class DraraRoReveal : DraraRo()
    }
}
