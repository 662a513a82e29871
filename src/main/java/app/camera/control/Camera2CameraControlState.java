/*
 * Shared state for applying capture request options through a camera control: an active flag, a
 * pending-update flag, the completer waiting on the current options, and an options builder.
 * getCaptureRequestOptions snapshots the builder under the lock and tags it with the completer's
 * hash code. CaptureResultListener later compares that value with completed results to resolve the
 * completer. updateCompleter swaps in a new completer and fails the replaced one as canceled. When
 * active it queues a camera task at once; otherwise it leaves pendingUpdate set for
 * ControlActivator.
 */
package app.camera.control;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.OptionsBundle;

import camera.CameraControl;

import camera2.CameraControlImpl;

import executors.CameraExecutor;

import futures.CallbackFuture;

import java.util.concurrent.Executor;

import options.CaptureOptions;

import tasks.CameraTask;

public final class Camera2CameraControlState {
    public boolean active = false;
    public boolean pendingUpdate = false;
    public CallbackFuture.Completer<Void> completer;
    public final CameraControlImpl camera;
    public final Object lock = new Object();
    public final Executor executor;
    public CaptureOptions.Builder options = new CaptureOptions.Builder();
    public final CaptureResultListener captureListener = new CaptureResultListener(this);

    /**
     * Builds the current capture request options, tagged with the pending completer if there is one.
     */
    @NonNull
    public final CaptureOptions getCaptureRequestOptions(){
        synchronized (this.lock){
            var cmplt = this.completer;
            // tag the options with the pending completer
            if (cmplt != null){
                this.options.bundle.S(CaptureOptions.TAG_OPTION, cmplt.hashCode());
            }
            var bld= this.options;

            return new CaptureOptions(
                    OptionsBundle.from(bld.bundle));
        }
    }

public final void updateCompleter(CallbackFuture.Completer<Void> cmplt){
    // Set before the active check so that, when inactive, ControlActivator sees it and queues the
    // camera task on activation.
    this.pendingUpdate = true;


    CallbackFuture.Completer<Void> oldCmplt;
    if ((oldCmplt = this.completer) == null){
        oldCmplt= null;
    }
    this.completer = cmplt;

    if (this.active){
        var cam = this.camera;
        var r1 = new CameraTask(cam, 1);
        cam.executor.execute(r1);
        this.pendingUpdate = false;

    }

    if (oldCmplt != null){
        oldCmplt.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
    }
}

    public Camera2CameraControlState(
            @NonNull CameraControlImpl camera,
            @NonNull CameraExecutor executor) {
        this.camera = camera;
        this.executor = executor;
    }
}
