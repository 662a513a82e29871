/*
 * Compresses a bitmap as JPEG and bisects the quality setting by recursion. One output stream is
 * reused for each attempt, and the best out-of-range output so far is carried along as a separate
 * copy. It returns as soon as a size lands inside the range, or returns the kept copy once attempt
 * reaches maxAttempts.
 */
package app.imaging

import android.graphics.Bitmap
import app.coroutines2.midpoint
import java.io.ByteArrayOutputStream
import kotlin.math.absoluteValue
import scan.CompressionResult

object JpegSizeCompressor {
  /**
   * Binary-searches the JPEG quality until the compressed size falls within [sizeRange];
   * when the attempts run out, the output closest to the middle of the range is returned.
   */
  @Throws(IllegalArgumentException::class)
  fun compressToRange(
    byteArrayStream: ByteArrayOutputStream,
    fallback: ByteArrayOutputStream?,
    sizeRange: IntRange,
    bitmap: Bitmap,
    maxAttempts: Int,
    attempt: Int = 0,
    lowerQuality: Int = 0,
    upperQuality: Int = 100,
  ): CompressionResult {
    require(lowerQuality in 0..100) { "lowerQuality must be between 0 and 100" }
    require(upperQuality in 0..100) { "upperQuality must be between 0 and 100" }
    require(lowerQuality <= upperQuality) { "lower quality must be less than or equal to upper quality" }
    // Integer division rounds down. A first call over 0..100 tries 50, then 75 if the output was
    // too small or 25 if it was too large.
    val quality = (lowerQuality + upperQuality) / 2
    // Clears the previous attempt's bytes so that size() and toByteArray() reflect only this
    // quality.
    byteArrayStream.reset()
    bitmap.compress(
      Bitmap.CompressFormat.JPEG,
      quality,
      byteArrayStream,
    )
    val size = byteArrayStream.size()
    val deltaFromTargetSize = (size - sizeRange.midpoint()).absoluteValue
    // Distance of the best earlier output from the midpoint. With no fallback, the new output is
    // always copied below.
    val deltaFromTargetSizeForFallback = ((fallback?.size() ?: 0) - sizeRange.midpoint()).absoluteValue
    // The earlier output is kept only when it is strictly closer. With a midpoint of 150, a
    // 120-byte fallback beats a new 240-byte output, and on a tie the new output is copied.
    val fallbackIfCloser =
      fallback?.takeIf { deltaFromTargetSize > deltaFromTargetSizeForFallback }
        ?: ByteArrayOutputStream(size).also { byteArrayStream.writeTo(it) }
    return when {
      // Attempts count from 0, so maxAttempts 3 allows four compressions before the kept copy is
      // returned.
      size > sizeRange.last || size < sizeRange.first -> {
        // The fallback holds its own copy of the bytes, so the next attempt's reset leaves it intact.
        if (attempt == maxAttempts) fallbackIfCloser.toByteArray().let { bytes ->
          CompressionResult(
            quality = quality,
            iterations = attempt,
            compressedSize = bytes.size,
            compressedBitmap = bytes
          )
        }
        else when {
          // The output was too small, so quality becomes the new lower bound and the next try is
          // higher.
          size < sizeRange.first ->
            compressToRange(
              byteArrayStream,
              fallbackIfCloser,
              sizeRange,
              bitmap,
              maxAttempts,
              attempt + 1,
              quality,
              upperQuality
            )

          else ->
            compressToRange(
              byteArrayStream,
              fallbackIfCloser,
              sizeRange,
              bitmap,
              maxAttempts,
              attempt + 1,
              lowerQuality,
              quality,
            )
        }
      }

      else -> CompressionResult(
        quality = quality,
        iterations = attempt,
        compressedSize = size,
        compressedBitmap = byteArrayStream.toByteArray()
      )
    }
  }
}
