/*
 * Bitmap helpers: a crop-and-transform that reports failures instead of throwing, and JPEG
 * encoding to a byte array.
 */
package app.ui.util

import android.graphics.Bitmap
import android.graphics.Matrix
import app.diagnostics.BitmapUtils
import java.io.ByteArrayOutputStream

internal fun Bitmap.transformBitmapSafely(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    matrix: Matrix,
    bitmapUtils: BitmapUtils,
    onException: (Exception) -> Unit = {},
): Bitmap? {
    // Any Exception from cropBitmap goes to onException and yields null. The default handler
    // ignores it.
    return try {
        bitmapUtils.cropBitmap(this, x, y, width, height, matrix)
    } catch (exception: Exception) {
        onException(exception)
        null
    }
}

internal fun Bitmap.toJpegBytes(): ByteArray {
    ByteArrayOutputStream().use { byteArrayOutputStream ->
        compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }
}
