/*
 * Provides File and Bitmap helpers for receipt images: a delete that retries, and a compress step
 * that decodes the file, shrinks it through scaleImage, and writes a JPEG copy under the app's
 * cached files folder. Compression hands back the original file when decoding or writing fails.
 */
@file:JvmName("FetchExtensions")

package com.lanlevan.lanlevan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

// Retries the deletion up to 100 times before giving up
fun File.deleteForcefully() {
    var maxDeleteAttempts = 100
    while (maxDeleteAttempts > 0 && !this.delete()) {
        maxDeleteAttempts--
    }
    // The counter reaches zero only when every attempt failed, because a successful delete ends
    // the loop early.
    if (maxDeleteAttempts == 0) {
        Timber.w("Unable to delete ${this.name} after 100 attempts")
    }
}

fun File.compressAndScaleReceiptImage(
    context: Context,
    compressionQuality: Int = 80,
    maxWidthHeight: Int = 1500): File {
    return try {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val originalBitmap = BitmapFactory.decodeFile(this.path) ?: return this

        val scaledBitmap = originalBitmap.scaleImage(maxWidthHeight, maxWidthHeight)

        val newFile = File("${context.applicationContext.filesDir.absolutePath}/cached/${this.name}_compressed.jpg")
        val fos = FileOutputStream(newFile)
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, fos)
        fos.flush()
        fos.close()

        newFile
    } catch (e: Exception) {
        // Fall back to the original file if compression fails
        this
    }
}

fun Bitmap.scaleImage(maxWidth: Int = 1500, maxHeight: Int = 1500): Bitmap {
    // The smaller ratio keeps the aspect ratio within both bounds: 3000x2000 with 1500 limits
    // gives min(0.5, 0.75) = 0.5, so 1500x1000.
    val scaleWidth: Float = minOf((maxWidth.toFloat() / this.width), (maxHeight.toFloat() / this.height))
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleWidth)

    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}
