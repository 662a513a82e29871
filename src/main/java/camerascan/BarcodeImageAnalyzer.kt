/*
 * Runs each camera frame through an ML Kit barcode scanner that is built once from the given
 * options. It passes the decoded barcodes, the frame and the current preview view to onSuccess, or
 * the exception to onFailure, and closes the frame only after the scan task completes.
 */
package camerascan

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import lu0.k_2

class BarcodeImageAnalyzer(val formats: BarcodeScannerOptions.Builder,val onFailure: (Exception) -> Unit, val onSuccess: (List<Barcode>, ImageProxy, PreviewView?) -> Unit, val previewRef : MutableState<PreviewView?>): ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient(formats.build())
    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image != null) {
            // The rotation is passed along so the scanner reads the frame upright, whatever the
            // device orientation.
            val image2 = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            scanner.process(image2)
                .addOnSuccessListener(k_2.a) { barcodes -> onSuccess(barcodes, imageProxy, previewRef.value) }
                .addOnFailureListener(k_2.a) { e -> onFailure(e) }
                .addOnCompleteListener{
                    // Runs after both success and failure, so the frame is released whichever way
                    // the scan ends.
                    imageProxy.close()
                }
        }
    }
}
