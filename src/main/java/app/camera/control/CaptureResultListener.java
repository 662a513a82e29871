/*
 * Resolves the owner's pending completer when a completed capture's request tag is a TagBundle
 * whose "Camera2CameraControl" entry is an Integer equal to that completer's hash code. Results
 * with no tag, another tag type or a non-matching value leave it pending.
 */
package app.camera.control;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.TagBundle;

import camera2.CameraControlImpl;

import futures.CallbackFuture;

public final class CaptureResultListener implements CameraControlImpl.CaptureResultListener {

    public final Camera2CameraControlState owner;

    public CaptureResultListener(Camera2CameraControlState owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onCaptureCompleted(final TotalCaptureResult result) {
        var state = this.owner;
        CallbackFuture.Completer<Void> cmplt = null;
        if (state.completer != null) {
            var tag = result.getRequest().getTag();
            if (tag instanceof TagBundle) {
                var tagBundle = ((TagBundle) tag).a;
                var tagObj = tagBundle.get("Camera2CameraControl");
                if (tagObj != null) {
                    var tagObjI = (Integer) tagObj;
                    if (tagObjI.equals(state.completer.hashCode())) {
                        cmplt = state.completer;
                        // Cleared before set(null), so a later updateCompleter or deactivation
                        // does not fail a future that already succeeded.
                        state.completer = null;
                    }
                }
            }
            if (cmplt != null) {
                cmplt.set(null);
            }
        }
        return false;
    }

}
