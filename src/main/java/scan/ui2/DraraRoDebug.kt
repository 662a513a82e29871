/*
 * Overlays scan debug visuals. OCR element points are drawn when any exist. Only when a detection
 * box is present do the box view and the rule-config debug screen appear, and config edits from
 * that screen go back through onSetDraraRoDebugConfig.
 */
package scan.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.drararo.ui.DraraRoDebugScreens
import app.drararo.ui.PointsCanvas
import app.drararo.ui.SilentPictureBox
import app.scan.state.ScanDebugState
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig

@Composable
fun DraraRoDebug(
    state: ScanDebugState,
    onSetDraraRoDebugConfig: (DraraRoRuleConfig) -> Unit,
    config: DraraRoRuleConfig?,
) {
    if (state.ocrElementBoxes.isNotEmpty()) {
        PointsCanvas.DrawPoints(state.ocrElementBoxes)
    }
    // With no detection box, neither the box view nor the debug screen is composed.
    state.detectionBox?.let {
        SilentPictureBox(modifier = Modifier.fillMaxSize(), box = it)
        DraraRoDebugScreens.DebugScreen(
            scanDebugState = state,
            onConfigChange = onSetDraraRoDebugConfig,
            debugConfig = config,
            onPopBackStack = null,
        )
    }
}
