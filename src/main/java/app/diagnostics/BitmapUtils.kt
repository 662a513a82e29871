package app.diagnostics

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

  /**
   * Returns the [width] by [height] region of [sourceBitmap] beginning at ([x], [y]), transformed by
   * [matrix] with filtering.
   */
  fun cropBitmap(sourceBitmap: Bitmap, x: Int, y: Int, width: Int, height: Int, matrix: Matrix) : Bitmap {
    // Filtering smooths any scaling or rotation from matrix; the region must lie inside
    // sourceBitmap or createBitmap throws.
    return Bitmap.createBitmap(sourceBitmap, x, y, width, height, matrix, true)
  }

  /** A new bitmap of the given size, or null when it can't be allocated. */
  fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? =
    try {
      Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
      null
    }
}
