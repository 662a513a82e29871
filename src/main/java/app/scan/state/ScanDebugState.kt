package app.scan.state

import drararo.results.DraraRoRuleResults
import com.eldatra.core.models.FetchRect
import androidx.compose.ui.geometry.Offset

/**
 * Represents the scanner state for debug purposes.
 *
 * @param shouldDisplayCameraXComposeIndicator - If CameraXCompose badge indicator should appear.
 * @param receiptProcessor - An identifier for which receipt processor is being used, for debug.
 * @param detectionBox - The detection bounds of a receipt.
 * @param ocrElementBoxes - The boxes around individual OCR elements
 * @param draraRoRuleResults - The results of the DraraRo rules to be displayed in the debug UI.
 */
data class ScanDebugState(
    val shouldDisplayCameraXComposeIndicator: Boolean,
    val receiptProcessor: String,
    val detectionBox: FetchRect?,
    val ocrElementBoxes: List<List<Offset>>,
    val draraRoRuleResults: DraraRoRuleResults?,
)
