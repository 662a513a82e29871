/*
 * Runnable that applies a requested active flag to the shared state and does nothing when the flag
 * already matches. Activation flushes a pending option update by queuing a camera task;
 * deactivation fails the pending completer with a cancellation and clears it.
 */
package app.camera.control;

import camera.CameraControl;

import java.util.concurrent.Executor;

import tasks.CameraTask;

public final class ControlActivator implements Runnable {

    public final Camera2CameraControlState control;
    public final boolean active;

    public ControlActivator(Camera2CameraControlState control, boolean active) {
        this.control = control;
        this.active = active;
    }

    @Override
    public final void run() {
        var vmCtrl = this.control;
        if (vmCtrl.active != this.active) {
            vmCtrl.active = this.active;
            if (this.active) {
                if (vmCtrl.pendingUpdate) {
                    var cam = vmCtrl.camera;
                    var r = new CameraTask(cam, 1);
                    Executor exec = cam.executor;
                    exec.execute(r);
                    vmCtrl.pendingUpdate = false;
                }

            } else {
                var cmplt = vmCtrl.completer;
                if (cmplt != null) {
                    final var error = new CameraControl.OperationCanceledException(
                            "The camera control has became inactive.");
                    cmplt.setException(error);
                    // Cleared so updateCompleter and the capture listener no longer see a future
                    // that has already failed.
                    vmCtrl.completer = null;
                }
            }
        }
    }


}
