package scanner

import android.view.MotionEvent
import androidx.fragment.app.Fragment

/**
 * Stand-in for the on-device receipt recognizer's camera fragment (a device scanner SDK that is not in the build).
 * Only the members the scan screen calls: it shows no camera and recognizes nothing, so nothing is captured or
 * reported. The scan screen hosts it in its recognizer container when it has one; in this build none is created,
 * so the screen uses its CameraX camera.
 */
open class RecognizerCameraFragment : Fragment() {
    /** The listener the recognizer reports its results to (the scan screen's view model). */
    var scantronInterface: Any? = null

    fun takePicture() {}

    fun toggleTorch() {}

    fun focusOnTouch(event: MotionEvent) {}

    /** Ends the capture session; a recognizer would hand its results to [scantronInterface] here. */
    fun finishCapture() {}
}
