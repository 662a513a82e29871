/*
 * Applies the scan repository's current torch setting to the camera once, reading it at call time
 * rather than observing later changes.
 */
package corrections.barcode.capture

import androidx.camera.core.Camera
import app.ui.util.setTorch

class OnCameraReadyCollector(private val viewModel: BarcodeCaptureViewModel, private val camera: Camera) {
    suspend fun collect() {
        val isTorchOn = viewModel.scanRepository.torchSetting.value
        val cameraControl = camera.getCameraControl()
        cameraControl.setTorch(isTorchOn)
    }
}
