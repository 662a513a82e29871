/*
 * Maps a CameraX capture failure's numeric error code to an analytics string, with "error_unknown"
 * for unlisted codes.
 */
package app.receipt.analytics

import androidx.camera.core.ImageCaptureException

fun ImageCaptureException.toErrorCode(): String {
    return when (imageCaptureError) {
        2 -> "error_capture_failed"
        4 -> "error_invalid_camera"
        3 -> "error_camera_closed"
        1 -> "error_file_io"
        else -> "error_unknown"
    }
}
