/*
 * Holds one receipt detection result: confidence, downscaled and upscaled rectangles, optional
 * timing, OCR results and rule metadata. Every field has a default, so a blank instance needs no
 * arguments.
 */
package app.receipt

import drararo.results.DraraRoRuleResults
import com.eldatra.core.models.FetchRect
import com.eldatra.data.scan.api.models.drararo.DraraRoMetadata
import scan.OcrResults

internal data class ReceiptDetection(
    val confidence: Float = 0f,
    val downscaledRect: FetchRect = FetchRect(),
    val upscaledRect: FetchRect = FetchRect(),
    val inferenceTimeMillis: Long? = null,
    val boxWidthPercentage: Float = 0f,
    val ocrElementResults: List<OcrResults> = emptyList(),
    val draraRoMetadata: DraraRoMetadata? = null,
    val draraRoRuleResults: DraraRoRuleResults? = null
) {
    companion object {
        /**
         * EMPTY passes new rectangles explicitly, matching the defaults, so it equals a
         * no-argument instance.
         */
        val EMPTY = ReceiptDetection(
            downscaledRect = FetchRect(),
            upscaledRect = FetchRect()
        )
    }
}
