package app.melrelin.ui

import androidx.camera.core.d_2
import androidx.camera.view.PreviewView
import barcode.DetectedBarcode

// Used in place of the barcode callback while loading.
internal object NoOpPreviewHandler : (List<DetectedBarcode?>, d_2, PreviewView?) -> Unit {
    /**
     * Ignores every frame, so no barcode results are handled while the screen is loading.
     */
    override fun invoke(
        barcodes: List<DetectedBarcode?>,
        cameraState: d_2,
        previewView: PreviewView?
    ) {
    }
}
