/*
 * Serves two callbacks from one object, each casting the untyped state to the type it needs. The
 * per-frame analyzer hands each frame to the view model, along with the preview's on-screen size
 * and the fragment's detection, timeout and silent-picture callbacks. The completer-based step
 * submits a single capture request asking for the precapture trigger to start. The state must
 * match the callback in use, or the cast throws ClassCastException.
 */
package app.brandsearch2

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.k1_2
import androidx.camera.core.impl.o1_2
import java.util.Collections

class DraraRoPreCaptureHandler(
    val state: Any,
) : f0.i0_2.a_2, k4.b_2.c_2<Any?> {
    override fun a(image: f0.k1_2) {
        val fragment = state as DraraRoV2FocrFragment
        val vm = fragment.viewModel
        val preview = fragment.binding!!.preview
        val previewSize = FetchSize(preview.width, preview.height)

        vm.analyzeImage(
            image = image,
            previewSize = previewSize,
            onReceiptDetected = fragment.scanHelper::onReceiptDetected,
            onDetectionTimeout = fragment::onTimeout,
            onPictureTaken = DraraRoV2FocrFragment.SilentPictureCallback(fragment),
        )
    }

    // Triggers the AE precapture sequence on the camera
    override fun n(completer: k4.b_2.a_2<Any?>): Any {
        val task = state as y.c0_2.a_2
        val control = task.a.h
        // With the control inactive the completer is failed at once and no request is sent; the
        // flag below is set in both cases.
        if (!control.d) {
            completer.b(f0.l_2.a_2("Camera is not active."))
        } else {
            val builder = androidx.camera.core.impl.i0_2.a_2()
            builder.c = control.m
            builder.f = true
            val options = k1_2.P()
            options.S(
                x.a_2.O(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START,
            )
            builder.c(x.a_2(o1_2.O(options)))
            builder.b(y.q1_2(completer))
            control.a.t(Collections.singletonList(builder.d()))
        }
        task.b.b = true
        return "AePreCapture"
    }
}
