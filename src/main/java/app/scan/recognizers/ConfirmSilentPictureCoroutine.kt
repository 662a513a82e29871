/*
 * Runs the silent-capture path for one automatic picture in a single suspend call. It clears the
 * event state, prepares the source bitmap, and compresses it toward a remote-configured target
 * size within a tolerance band. It then marks the event complete and sends the scan request. The
 * steps run strictly in order.
 */
package app.scan.recognizers

import android.graphics.Bitmap
import app.network.requests.ReceiptProcessorEvent.ConfirmPictureEvent
import drararo.results.ImageSource
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.TargetCompressionDeviation
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage.TargetCompressionSize
import kotlin.math.roundToInt
import remote.flow.getDoubleWithTimeout
import remote.flow.getIntWithTimeout

class ConfirmSilentPictureCoroutine(
    private val stateHolder: ConfirmPictureEvent,
    private val viewModel: DraraRoV2FocrViewModel,
    private val sourceBitmap: Bitmap,
    private val onError: (Exception) -> Unit,
) {
    suspend operator fun invoke() {
        stateHolder.update(arrayOf<String>(), false)
        val correctedBitmap = viewModel.prepareBitmap(
            sourceBitmap = sourceBitmap,
            onError = onError,
            source = ImageSource.AUTO,
        )

        val targetResolution = with(viewModel) { TargetCompressionSize.getIntWithTimeout() }
        val deviation =
            with(viewModel) { TargetCompressionDeviation.getDoubleWithTimeout() }
                .toFloat()
        // Allowed deviation from the target size, at least 1%
        val tolerance = (targetResolution * deviation.coerceAtLeast(0.01f)).roundToInt()
        // With a target of 1000 and a deviation of 0.05, the tolerance is 50 and the range is
        // 950..1050. A deviation of 0.001 is raised to 0.01, giving 990..1010.
        val range = (targetResolution - tolerance)..(targetResolution + tolerance)

        val outputStream = viewModel.compressBitmap(
            bitmap = correctedBitmap,
            targetResolutionRange = range,
            compressionDeviation = deviation,
            defaultResolution = targetResolution,
            source = ImageSource.AUTO,
        )


        // Completion is flagged and observers are notified before the compressed stream is handed
        // to sendScanRequest.
        stateHolder.complete = true
        stateHolder.notifyChanged()
        viewModel.sendScanRequest(
            outputStream = outputStream,
        )
    }
}
