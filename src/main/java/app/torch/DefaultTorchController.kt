/*
 * Flips a camera's torch and publishes its state as a StateFlow, reporting failures to
 * ErrorReporter. A toggle sets NoTorch when the camera has no flash unit and is dropped while
 * another toggle holds the mutex. Otherwise it goes Busy, waits on the camera's enableTorch future
 * and ends in Ready or TorchError. onPause resets the state to Ready with the torch off.
 */
package app.torch

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import app.infra.ErrorReporter
import camera.Camera
import futures.DirectExecutor
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import torch.NoTorch
import torch.ToggleTorchResult
import torch.TorchController
import torch.TorchError
import torch.TorchState

class DefaultTorchController(
    private val errorHandlingUtils: ErrorReporter,
) : TorchController {
    /**
     * Held for one whole toggle; toggleTorch checks isLocked and returns instead of waiting, so an
     * overlapping call is dropped rather than queued.
     */
    private val torchMutex = Mutex()
    private val torchState = MutableStateFlow<TorchState>(TorchState.TorchActive.Ready(isTorchOn = false))
    override val torchStateFlow = torchState.asStateFlow()

    override fun onPause(owner: LifecycleOwner) {
        torchState.value = TorchState.TorchActive.Ready(isTorchOn = false)
    }

    @SuppressLint("RestrictedApi")
    override suspend fun toggleTorch(camera: Camera): ToggleTorchResult {
        // Example: from Ready(isTorchOn = false) the request asks for true, and every returned
        // result reports !isTorchOn, here true, as the requested value.
        val isTorchOn = torchState.value.isTorchOn
        val isDeviceFlashSupported = camera.cameraInfo.hasFlashUnit()
        if (!isDeviceFlashSupported) {
            torchState.value = NoTorch
            return ToggleTorchResult(!isTorchOn, false, NoTorch, null)
        }
        // avoid having two requests run at once
        if (torchMutex.isLocked) return ToggleTorchResult(!isTorchOn, false, torchState.value, null)
        torchState.value = TorchState.TorchActive.Busy(isTorchOn = !isTorchOn)
        torchMutex.withLock {
            var error: Exception? = null
            try {
                val future = camera.cameraControl.enableTorch(!isTorchOn)
                // A future that has already completed is read at once, and its ExecutionException
                // is unwrapped so the underlying cause reaches the outer catch.
                if (future.isDone) {
                    try {
                        future.get()
                    } catch (e: ExecutionException) {
                        throw e.cause ?: e
                    }
                } else {
                    // suspend until the torch future completes, cancelling it if the coroutine is cancelled
                    suspendCancellableCoroutine<Void?> { continuation ->
                        future.addListener({
                            try {
                                continuation.resume(future.get())
                            } catch (e: Throwable) {
                                // The cause of a failed get is unwrapped; a cancelled future
                                // cancels the continuation instead of resuming it with an error.
                                val cause = e.cause ?: e
                                if (e is CancellationException) {
                                    continuation.cancel(cause)
                                } else {
                                    continuation.resumeWithException(cause)
                                }
                            }
                        }, DirectExecutor.INSTANCE)
                        // Cancelling the coroutine cancels the camera future without interrupting
                        // it.
                        continuation.invokeOnCancellation { future.cancel(false) }
                    }
                }
            } catch (e: Exception) {
                // If the coroutine itself was cancelled, ensureActive rethrows and the toggle ends
                // without reporting; a CancellationException from the future alone falls through
                // and is treated as an error.
                if (e is CancellationException) coroutineContext.ensureActive()
                errorHandlingUtils.reportError(e, null)
                error = e
            }
            val success = error == null
            // Success stores Ready with the new flag and any failure stores TorchError; the result
            // carries the stored state and the caught exception.
            torchState.value = if (success) TorchState.TorchActive.Ready(isTorchOn = !isTorchOn) else TorchError
            return ToggleTorchResult(!isTorchOn, success, torchState.value, error)
        }
    }
}
