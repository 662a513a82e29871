/*
 * Pushes the scan repository's stored torch state to the given camera's control in a single call;
 * later toggles are not followed.
 */
package corrections.barcode.capture

import androidx.camera.core.Camera
import app.ui.util.setTorch

class OnLifecycleChangedCollector(private val viewModel: BarcodeCaptureViewModel, val camera: Camera) {
    suspend fun collect() {
        val isTorchOn = viewModel.scanRepository.torchSetting.value
        val cameraControl = camera.getCameraControl()
        cameraControl.setTorch(isTorchOn)
    }
}
