/*
 * Resolves a PNG file location in either the external cache or a private app directory, and writes
 * bitmaps there as lossless PNG. The three public properties pick the location, so set them before
 * calling any method.
 */
package app.diagnostics

import android.content.Context
import android.graphics.Bitmap
import app.infra.ErrorReporter
import app.logging.Logger2
import java.io.File
import java.io.FileOutputStream

class ImageSaver(private val context: Context, private val errorHandlingUtils: ErrorReporter) {

  var useExternalCache: Boolean = false
  var directoryName: String = "images"
  var fileName: String = "image.png"

  fun getOrCreateImageFile(): File? {

    var directory = if (useExternalCache) {
      File(context.externalCacheDir, directoryName)
    } else {
      val cacheDir = context.getDir(directoryName, Context.MODE_PRIVATE)
      cacheDir
    }

    // A directory that can't be created is only logged, and the File is still returned, so a later
    // write fails there instead.
    if (!(directory.exists() || directory.mkdirs())) {
      Logger2.broadcaster.setTag("ImageSaver")
      Logger2.broadcaster.logDebug("Error creating directory %s", directory)
    }

    return File(directory, fileName)
  }

  fun getImageFile(): File {

    var directory = if (useExternalCache) {
      File(context.externalCacheDir, directoryName)
    } else {
      val cacheDir = context.getDir(directoryName, Context.MODE_PRIVATE)
      cacheDir
    }

    return File(directory, fileName)
  }

  fun saveBitmap(bitmapImage: Bitmap): File? {

    val file = getOrCreateImageFile()

    try {
      FileOutputStream(file).use { fos ->
        bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
      }
      return file
    } catch (exception: Exception) {
      // Any write failure, including opening the stream, is reported and becomes a null result
      // instead of a thrown exception.
      errorHandlingUtils.reportError(exception, null)
    }

    return null
  }

}
