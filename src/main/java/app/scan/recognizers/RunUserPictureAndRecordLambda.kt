/*
 * Runs the on-device detector on a user picture and logs how the prediction was scored. Detection
 * runs on the detector's IO context and uses the view model's frame size, frame counter and
 * parameters. If it returns a result, that result is scored against the first target resolution
 * and logged with the image source set to USER.
 */
package app.scan.recognizers

import android.graphics.Bitmap
import kotlinx.coroutines.flow.first

public class RunUserPictureAndRecordLambda(
    private val viewModel: DraraRoV2FocrViewModel,
    private val bitmap: Bitmap
) {
    public suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // (This lambda ignores the scope parameter)
        val deferredResult = kotlinx.coroutines.withContext (
            this.viewModel.detector.coroutineContextProvider.io()
        ) {
            val detector = this@RunUserPictureAndRecordLambda.viewModel.detector
            val bitmap = this@RunUserPictureAndRecordLambda.bitmap
            val draraRoParams = this@RunUserPictureAndRecordLambda.viewModel.draraRoParams
            val counter = this@RunUserPictureAndRecordLambda.viewModel.frameCounter
            val size = this@RunUserPictureAndRecordLambda.viewModel.frameSize
            val ocrResults = com.eldatra.drararo.ondevice.ocr.detectors.runUserPictureAndRecord(
                detector, bitmap, size, counter, draraRoParams
            )
            ocrResults
        }
        // A null detection result skips the scoring and logging entirely.
        deferredResult?.let {
            val detector = this.viewModel.detector
            val state = this.viewModel.targetResolutionState
            // first() suspends until targetResolutionState emits a value, then takes only that
            // one.
            val targetResolution = state.first()
            val evaluation = detector.evaluateDraraRo(it, targetResolution)
            // The losing node passed to logPredictionResult is always null here.
            val losingNode: Any? = null
            val draraRo = drararo.results.ImageSource.USER
            val handler = this.viewModel.analyticsHandler
            val processor = this.viewModel.receiptProcessor
            val version = this.viewModel.focrVersion
            handler.logPredictionResult(evaluation, losingNode, draraRo, processor, version)
        }
    }
}
