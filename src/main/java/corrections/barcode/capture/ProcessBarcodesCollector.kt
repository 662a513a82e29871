/*
 * Forwards one detected barcode to the view model's processBarcodes, suspending until that call
 * returns.
 */
package corrections.barcode.capture

import barcodedetection.DetectedBarcode

internal class ProcessBarcodesCollector(
    private val viewModel: BarcodeCaptureViewModel,
    private val barcodes: DetectedBarcode,
) {
    suspend fun collect() {
        viewModel.processBarcodes(barcodes)
    }
}
