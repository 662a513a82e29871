/*
 * Declares the callbacks a scan flow reports to: start, detections, bitmaps, result sets, finish,
 * cancellation and errors, plus a text description of its state. The holder supplies one shared
 * listener whose callbacks all do nothing, so it can be passed wherever a listener is required
 * without reacting to any event.
 */
package crop.preview

import android.graphics.Bitmap
import app.ralrovex.UnmergedFocrImage
import app.receipt.ReceiptDetection
import app.toggles.FeatureToggles
import com.eldatra.data.scan.api.models.fetch.FetchScanResults

internal interface ScanListener {
    object ScanListenerHolder {
        /**
         * Every callback here has an empty body, so calls have no effect; only describeState
         * returns a value, "Uninitialized".
         */
        val instance: ScanListener = object : ScanListener {
            override fun onScanStarted() {}
            override fun onDetection(detection: ReceiptDetection) {}
            override fun onScanFinished() {}
            override fun onScanResults(
                scanResults: FetchScanResults,
                images: List<ByteArray>,
                unmergedImages: List<UnmergedFocrImage>
            ) {
            }

            override fun onScanCancelled() {}
            override fun onBitmapDetection(bitmap: Bitmap, detection: ReceiptDetection?) {}
            override fun onBitmap(bitmap: Bitmap) {}
            override fun describeState(): String = "Uninitialized"
            override fun onError(exception: Throwable) {}
            override fun onErrorMessage(message: String?, exception: Throwable) {}
            override fun onScanResultList(scanResults: List<FeatureToggles>) {}
        }
    }

    fun onScanStarted()

    fun onDetection(detection: ReceiptDetection)

    fun onScanFinished()

    fun onScanCancelled()

    /**
     * The encoded images and the unmerged images are passed as separate lists alongside the
     * fetched results.
     */
    fun onScanResults(
        scanResults: FetchScanResults,
        images: List<ByteArray>,
        unmergedImages: List<UnmergedFocrImage>,
    )

    fun describeState(): String

    fun onError(exception: Throwable)

    /**
     * The message may be null, but an exception is always required.
     */
    fun onErrorMessage(message: String?, exception: Throwable)

    /**
     * The detection is nullable, so a bitmap can be reported without a receipt detection.
     */
    fun onBitmapDetection(bitmap: Bitmap, detection: ReceiptDetection?)

    fun onBitmap(bitmap: Bitmap)

    fun onScanResultList(scanResults: List<FeatureToggles>)
}
