/*
 * Runs on-device text recognition on a bitmap and flattens the recognizer's block, line and
 * element tree into two flat lists of OcrResults, one entry per line and one per element, each
 * with corner points, confidence, text and angle. invoke switches to the default coroutine
 * context, awaits the recognizer task, then wraps the original bitmap and both lists in
 * OnDeviceOcrMetadata.
 */
package app.receipt.analytics

import android.graphics.Bitmap
import app.diagnostics.CrashReportLogger
import app.infra.CoroutineContextProvider
import app.ocr.OnDeviceOcrMetadata
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import scan.OcrResults

class OcrImageProcessor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val textRecognizer: TextRecognizer,
    private val logNonFatal: CrashReportLogger
) {
    // region Public Functions
    suspend operator fun invoke(bitmap: Bitmap): OnDeviceOcrMetadata =
        withContext(coroutineContextProvider.defaultContext()) {
            // Both lists start empty so that if recognition or conversion throws, the error is
            // logged and metadata is still returned with the bitmap and no results.
            var lineOcrResults = emptyList<OcrResults>()
            var elementOcrResults = emptyList<OcrResults>()

            try {
                val result = textRecognizer.process(bitmap).await()
                lineOcrResults = toLines(result)
                elementOcrResults = toElements(result)
            } catch (e: Exception) {
                logNonFatal(e, mapOf("message" to "TextRecognizer Failed"))
            }

            OnDeviceOcrMetadata(
                bitmap = bitmap,
                lineOcrResults = lineOcrResults,
                elementOcrResults = elementOcrResults,
                inferenceTime = 8
            )
        }
    // endregion

    // region Private Functions
    private fun toElements(result: Text): List<OcrResults> {
        // Elements are collected through every line of every block, so they keep the recognizer's
        // block-then-line order. Missing corner points become an empty point list and missing text
        // an empty string.
        return result.textBlocks.flatMap {
            it.lines
        }.flatMap {
            it.elements
        }.map { element ->
            OcrResults(
                boundingPoints = (element.cornerPoints?.toFetchPoints() ?: listOf()),
                confidence = element.confidence.toDouble(),
                text = (element.text ?: ""),
                angle = element.angle
            )
        }
    }

    private fun toLines(result: Text): List<OcrResults> {
        return result.textBlocks
            .flatMap { it.lines }
            .map { line ->
                OcrResults(
                    boundingPoints = (line.cornerPoints?.toFetchPoints() ?: listOf()),
                    confidence = line.confidence.toDouble(),
                    text = (line.text ?: ""),
                    angle = line.angle
                )
            }
    }
    // endregion
}
