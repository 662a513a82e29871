package app.imaging

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import app.diagnostics.BitmapUtils
import app.ui.util.transformBitmapSafely

internal class BitmapCropper {
  companion object {

    /**
     * Never assigned here; cropAndRotate takes its receiver explicitly and does not read it.
     */
    var instance: BitmapCropper? = null

    /**
     * Crops and rotates the given bitmap using the specified rectangle and rotation angle.
     *
     * @param bitmap The original bitmap to be cropped and rotated.
     * @param croppedRect The rectangle defining the crop region.
     * @param rotation The current rotation in degrees; the result is rotated by 360 minus this value.
     * @param onException The exception handler to be called if an exception occurs.
     * @return The resulting cropped and rotated bitmap, or the original one if the rectangle is empty
     * or the transformation gives no result.
     */
    fun BitmapCropper.cropAndRotate(
      bitmap: Bitmap,
      croppedRect: Rect,
      rotation: Int,
      matrix: Matrix = Matrix(),
      onException: (Exception) -> Unit = IgnoreExceptionHandler.instance,
      bitmapUtils: BitmapUtils = BitmapUtils,
    ) = bitmap.let { original ->
      var cropped: Bitmap = original
      // postRotate changes the passed matrix, so reusing one matrix across calls adds the
      // rotations together.
      matrix.postRotate(360f - rotation)
      // An empty rect skips the transform, so the original bitmap comes back unrotated as well as
      // uncropped.
      if (croppedRect.isEmpty.not()) {
        cropped.transformBitmapSafely(
          croppedRect.left,
          croppedRect.top,
          croppedRect.width(),
          croppedRect.height(),
          matrix,
          bitmapUtils,
          onException,
        )?.let {
          // A null result from the transform leaves the original bitmap in place.
          cropped = it
        }
      }
      cropped
    }
  }

}
