/*
 * Bundles on-device OCR output; every field has a default, so a bare instance holds no bitmap,
 * results or time.
 */
package app.ocr

import android.graphics.Bitmap
import scan.OcrResults

data class OnDeviceOcrMetadata(
    val bitmap: Bitmap? = null,
    val lineOcrResults: List<OcrResults> = emptyList(),
    val elementOcrResults: List<OcrResults> = emptyList(),
    val inferenceTime: Float = 0f,
)
