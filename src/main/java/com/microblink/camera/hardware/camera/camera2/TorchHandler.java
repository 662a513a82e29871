/*
 * Tracks a torch on/off request against Camera2 capture results and reports the outcome once
 * through a callback. requestTorch stores the wanted state and callback and resets the poll
 * counter. setFlashMode writes the matching FLASH_MODE into a request builder. onCaptureCompleted
 * reads FLASH_STATE from each completed result until it matches or the wait gives up.
 * onCameraCharacteristicsAvailable records whether the camera has a flash unit at all.
 */
package com.microblink.camera.hardware.camera.camera2;

import android.annotation.TargetApi;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.microblink.diagnostics.CameraDiagnostics;
import com.microblink.camera.hardware.SuccessCallback;
import com.microblink.camera.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@TargetApi(value=21)
class TorchHandler {

    /**
     * Set only from FLASH_INFO_AVAILABLE, so it stays false until characteristics arrive.
     */
    public boolean torchSupported = false;
    /**
     * A non-null value marks a request in flight; it is swapped to null before being called, so
     * each request fires its callback at most once.
     */
    public AtomicReference<SuccessCallback> pendingCallback = new AtomicReference<>(null);

    /**
     * Torch state wanted by the latest request.
     */
    public AtomicBoolean torchEnabled;
    /**
     * Number of capture results examined since the latest requestTorch.
     */
    public AtomicInteger pollCount;

    public TorchHandler() {
        initState();
    }

    /**
     * The parameter shadows the field, so this writes only what the caller passes, not the stored
     * wanted state.
     */
    public void setFlashMode(CaptureRequest.Builder requestBuilder, boolean torchEnabled) {
        if (torchEnabled) {
            requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        } else {
            requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        }
    }

    public void onCameraCharacteristicsAvailable(CameraCharacteristics cameraCharacteristics) {
        // torch support
        Boolean available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

        // A device that omits this key is treated as broken rather than as having no flash.
        if (available == null) {
            throw new RuntimeException("Unable to obtain information about LED torch availability. This is a bug in device!");
        } else {
            torchSupported = available.booleanValue();
            CameraDiagnostics.getInstance().setTorchSupported(torchSupported);
        }
    }

    public boolean isTorchSupported() {
        return torchSupported;
    }

    public void requestTorch(boolean enabled, SuccessCallback successCallback) {
        torchEnabled.set(enabled);
        pendingCallback.set(successCallback);
        // Restarting the count gives each new request a fresh window; any earlier callback is
        // overwritten without being called.
        pollCount.set(0);
    }

    public void onCaptureCompleted(TotalCaptureResult result) {
        // fast check - maybe there is no pending request at all
        if (pendingCallback.get() == null) {
            return;
        }

        // Counted before the state is checked, so the 31st result after a request is the first
        // that can report failure.
        final int currentPollCount = pollCount.incrementAndGet();
        // wait until flash reaches the desired state or more than 30 frames have been checked
        final Integer flashState = result.get(CaptureResult.FLASH_STATE);
        Log.d(this, "Torch state is {}", flashState);
        CameraDiagnostics.getInstance().setFlashState(flashState);

        // A missing flash state is handled like READY; states other than READY and FIRED leave the
        // request pending without checking the limit.
        if (flashState == null || flashState.intValue() == CaptureResult.FLASH_STATE_READY) {
            // With the torch wanted off, READY succeeds at once; with it wanted on, READY keeps
            // waiting through poll 30 and reports false on poll 31.
            if (!torchEnabled.get()) {
                // desired torch state is off, so we're done
                pendingCallback.getAndSet(null).onOperationDone(true);
            } else if (currentPollCount > 30) {
                // turn on failed
                SuccessCallback tmpCallback = pendingCallback.getAndSet(null);
                torchEnabled.set(true);
                tmpCallback.onOperationDone(false);
            }
        } else if (flashState.intValue() == CaptureResult.FLASH_STATE_FIRED) {
            if (torchEnabled.get()) {
                // desired torch state is on, so we're done
                pendingCallback.getAndSet(null).onOperationDone(true);
            } else if (currentPollCount > 30) {
                // turn off failed
                SuccessCallback tmpCallback = pendingCallback.getAndSet(null);
                torchEnabled.set(false);
                tmpCallback.onOperationDone(false);
            }
        }
    }

    /**
     * Replaces the atomics with fresh ones at false and 0; the pending callback and torch support
     * are left as they are.
     */
    public void initState() {
        torchEnabled = new AtomicBoolean(false);
        pollCount = new AtomicInteger(0);
    }
}
