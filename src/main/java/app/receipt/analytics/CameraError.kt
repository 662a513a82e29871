package app.receipt.analytics

import app.camera.CameraError

/**
 * Maps camera error codes to analytics names; any code other than 1 to 4 becomes error_unknown.
 */
fun CameraError.toErrorCode(): String {
    return when (code) {
        2 -> "error_capture_failed"
        4 -> "error_invalid_camera"
        3 -> "error_camera_closed"
        1 -> "error_file_io"
        else -> "error_unknown"
    }
}
