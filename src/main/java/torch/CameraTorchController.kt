package torch

import androidx.camera.core.Camera
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.guava.await

/**
 * The scan camera's torch (TorchController, which nothing implemented; written): a toggle turns the bound
 * camera's torch the other way. The state is Busy while the camera switches, then Ready with the new setting;
 * NoTorch for a camera without a flash unit, TorchError when the switch fails.
 */
class CameraTorchController : TorchController {
    private val state = MutableStateFlow<TorchState>(TorchState.TorchActive.Ready(false))

    override fun getTorchState(): StateFlow<TorchState> = state

    override suspend fun toggleTorch(detail: Camera): ToggleTorchResult {
        val enable = !state.value.isTorchOn
        if (!detail.cameraInfo.hasFlashUnit()) {
            // Without a flash unit, camera control is never touched; the state becomes NoTorch and
            // the result reports failure.
            state.value = NoTorch.INSTANCE
            return ToggleTorchResult(enable, false, state.value, null)
        }
        // Busy holds the setting from before the switch while the camera works, so the torch reads
        // unchanged until it confirms.
        state.value = TorchState.TorchActive.Busy(!enable)
        return try {
            detail.cameraControl.enableTorch(enable).await()
            state.value = TorchState.TorchActive.Ready(enable)
            ToggleTorchResult(enable, true, state.value, null)
        } catch (e: Exception) {
            // A failed switch leaves TorchError, and the exception goes back in the result for the
            // caller.
            state.value = TorchError.INSTANCE
            ToggleTorchResult(enable, false, state.value, e)
        }
    }
}
