/*
 * Switches a CameraX torch from a coroutine and publishes each transition through a read-only
 * StateFlow. toggleTorch works out the target from the current state. It returns early with
 * Unavailable when the camera has no flash unit, or with the unchanged state when the mutex is
 * already held. Otherwise it publishes Loading, awaits CameraControl.enableTorch through a private
 * ListenableFuture bridge, and publishes Stable or Failed. Each returning path hands back a
 * TorchToggleResult with the target, the outcome, the published state and any caught error.
 */
package com.eldatra.camera.core.impl

import android.annotation.SuppressLint
import androidx.camera.core.Camera
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import torch.TorchController
import torch.TorchState
import torch.TorchToggleResult
import utils.ErrorHandlingUtils

/**
 * [TorchController] implementation backed by CameraX's `CameraControl`.
 *
 * Toggles are guarded by [torchMutex]; a toggle requested while another one is
 * still in flight is rejected.
 *
 * The controller starts in the [TorchState.Stable] state with the torch off.
 * Every [onPause] callback forces this state back to off.
 *
 * @property errorHandlingUtils Shared error reporting helper used for toggle failures.
 * @property torchMutex Mutual-exclusion gate for torch state transitions.
 */
class DefaultTorchController(
    private val errorHandlingUtils: ErrorHandlingUtils,
    private val torchMutex: Mutex = Mutex(),
) : TorchController {

    /**
     * Every method below writes this one flow, and only the read-only view of it leaves the class.
     */
    private val torchState = MutableStateFlow<TorchState>(TorchState.Stable(isEnabled = false))

    private val readOnlyTorchState: StateFlow<TorchState> = torchState.asStateFlow()

    /**
     * Callers see every transition through this view, including Loading while enableTorch is
     * pending, but cannot write it.
     */
    override fun getTorchState(): StateFlow<TorchState> = readOnlyTorchState

    @SuppressLint("RestrictedApi")
    override suspend fun toggleTorch(camera: Camera): TorchToggleResult {
        // The target is the opposite of the published state, so Stable(isEnabled = false), as set
        // by onPause, gives a target of true.
        val targetTorchEnabled = !torchState.value.isEnabled

        // Without a flash unit the camera is never asked to change, and Unavailable is both
        // published and returned with no throwable.
        if (!camera.cameraInfo.hasFlashUnit()) {
            torchState.value = TorchState.Unavailable
            return TorchToggleResult(
                targetTorchEnabled = targetTorchEnabled,
                succeeded = false,
                resultingState = TorchState.Unavailable,
                throwable = null,
            )
        }

        // While another toggle holds the mutex this call fails without touching the state, so
        // resultingState echoes whatever is published, such as Loading.
        if (torchMutex.isLocked) {
            return TorchToggleResult(
                targetTorchEnabled = targetTorchEnabled,
                succeeded = false,
                resultingState = torchState.value,
                throwable = null,
            )
        }

        // Loading is published before locking and carries the target the camera is about to be
        // asked for.
        torchState.value = TorchState.Loading(desiredEnabled = targetTorchEnabled)
        torchMutex.lock()
        try {
            var succeeded = false
            var throwable: Throwable? = null

            try {
                // Suspends until the future completes, and a failure arrives as the unwrapped
                // cause from await rather than as an ExecutionException.
                camera.cameraControl.enableTorch(targetTorchEnabled).await()
                succeeded = true
            } catch (error: Exception) {
                // A cancellation only propagates when the calling coroutine itself was cancelled.
                if (error is CancellationException) coroutineContext.ensureActive()
                // Any other exception, including a cancelled future while this coroutine is still
                // active, is kept, reported and turned into a Failed result.
                throwable = error
                errorHandlingUtils.reportError(error, null)
            }

            // Success publishes the stable target, while any caught error publishes Failed instead
            // of restoring the previous value.
            val resultingState = if (succeeded) {
                TorchState.Stable(isEnabled = targetTorchEnabled)
            } else {
                TorchState.Failed
            }
            torchState.value = resultingState
            return TorchToggleResult(
                targetTorchEnabled = targetTorchEnabled,
                succeeded = succeeded,
                resultingState = resultingState,
                throwable = throwable,
            )
        } finally {
            // Runs both on return and when ensureActive rethrows cancellation, so the mutex is
            // released on every exit from the locked section.
            torchMutex.unlock()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Only the published state changes here, and no camera call is made.
        torchState.value = TorchState.Stable(isEnabled = false)
    }

    /**
     * Bridges the CameraX future to a suspend call: a completed future is read at once, otherwise
     * the coroutine waits for a listener.
     */
    private suspend fun ListenableFuture<Void>.await() {
        if (isDone) {
            try {
                get()
                return
            } catch (error: ExecutionException) {
                // ExecutionException is unwrapped so the caller sees the original error, while a
                // cancelled future throws CancellationException from get, which this catch lets
                // through.
                throw error.cause ?: error
            }
        }
        // The listener's executor runs the runnable directly, so delivery happens on whichever
        // thread completes the future.
        suspendCancellableCoroutine { continuation ->
            addListener(
                FutureResultDelivery(this, continuation),
                Executor { runnable ->
                    runnable.run()
                },
            )
            // Cancelling the waiting coroutine cancels the future without interrupting it, and the
            // cause is ignored.
            continuation.invokeOnCancellation(CancelFutureOnFailure(this))
        }
    }

    private class CancelFutureOnFailure(
        private val future: ListenableFuture<Void>,
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            future.cancel(false)
        }
    }

    private class FutureResultDelivery(
        private val future: ListenableFuture<Void>,
        private val continuation: CancellableContinuation<Unit>,
    ) : Runnable {
        /**
         * Runs only after the future has completed, so get returns or throws at once instead of
         * blocking.
         */
        override fun run() {
            try {
                future.get()
                continuation.resume(value = Unit)
            } catch (throwable: Throwable) {
                // An ExecutionException yields its wrapped cause, and an exception with no cause,
                // such as a plain cancellation, is passed on as it is.
                val cause = throwable.cause ?: throwable
                // A cancelled future cancels the continuation, which toggleTorch's ensureActive
                // check turns into a thrown cancellation only if its own coroutine is cancelled;
                // any other error resumes it with that error.
                if (throwable is CancellationException) {
                    continuation.cancel(cause)
                } else {
                    continuation.resumeWithException(cause)
                }
            }
        }
    }

}
