/*
 * Builds a settings panel as a series of lazy-list entries, one per threshold, each pairing a
 * label with a Slider that writes straight into a caller-owned state holder. Integer thresholds
 * are rounded from the slider's Float, while ratio and angle thresholds store the dragged Float as
 * is. The last entry gets the same state holders and the callback, so the values the sliders have
 * written are what it sees. Entries appear in call order, with the rule config entry always last.
 */
package app.drararo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListScope
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import kotlin.math.roundToInt
import y1.e1_2

/**
 * Auto-snap rule threshold sliders, each emitted as its own [LazyListScope.item],
 * followed by the rule config item that reports the resulting [DraraRoRuleConfig].
 */
internal fun LazyListScope.DraraRoSettingsLazyContent(
    elementCountSettings: MutableIntState,
    edgeHorizontalSettings: MutableIntState,
    edgeHorizontalMax: Int,
    edgeTopSettings: MutableIntState,
    edgeTopMax: Int,
    edgeBottomSettings: MutableIntState,
    edgeMaxBoxesHorizontalSettings: MutableIntState,
    maxBoxesVerticalSettings: MutableIntState,
    textAreaRatioSettings: MutableFloatState,
    textAngleLowerSettings: MutableFloatState,
    textAngleUpperSettings: MutableFloatState,
    ruleSettings: e1_2,
    onSettingsChanged: (DraraRoRuleConfig) -> Unit
) {
    // Each threshold is its own item, so the lazy list composes a slider only when it scrolls into
    // view. Here the range 0..250 with 249 steps gives 251 stops, one on each whole number.
    item {
        Text("Element Count Threshold: ${elementCountSettings.intValue}")
        // Slider works in Float, so the Int state is widened for display, and roundToInt rounds the
        // dragged value to the nearest whole number, e.g. 12.9 becomes 13.
        Slider(
            value = elementCountSettings.intValue.toFloat(),
            onValueChange = { elementCountSettings.intValue = it.roundToInt() },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..250f,
            steps = 249
        )
    }
    item {
        Text("Edge Distance Horizontal Threshold: ${edgeHorizontalSettings.intValue}")
        // Setting steps to max minus 1 puts one stop on each whole number. For example, a max of
        // 40 gives 39 inner stops plus both ends, so 41 positions from 0 to 40. coerceAtLeast(0)
        // keeps steps from going negative when the max is 0 or less, because Slider rejects
        // negative steps.
        Slider(
            value = edgeHorizontalSettings.intValue.toFloat(),
            onValueChange = { edgeHorizontalSettings.intValue = it.roundToInt() },
            valueRange = 0f..edgeHorizontalMax.toFloat(),
            steps = (edgeHorizontalMax - 1).coerceAtLeast(0)
        )
    }
    item {
        Text("Edge Distance Top Threshold: ${edgeTopSettings.intValue}")
        // This slider rounds, so 12.6 stores 13 rather than 12.
        Slider(
            value = edgeTopSettings.intValue.toFloat(),
            onValueChange = { edgeTopSettings.intValue = it.roundToInt() },
            valueRange = 0f..edgeTopMax.toFloat(),
            steps = edgeTopMax
        )
    }
    item {
        Text("Edge Distance Bottom Threshold: ${edgeBottomSettings.intValue}")
        Slider(
            value = edgeBottomSettings.intValue.toFloat(),
            onValueChange = { edgeBottomSettings.intValue = it.roundToInt() },
            valueRange = 0f..edgeTopMax.toFloat(),
            steps = (edgeTopMax - 1).coerceAtLeast(0)
        )
    }
    item {
        Text("Edge Distance Max Boxes Horizontal: ${edgeMaxBoxesHorizontalSettings.intValue}")
        // The range 0..100 with 99 steps gives 101 stops, so each stop lands on a whole number of
        // boxes.
        Slider(
            value = edgeMaxBoxesHorizontalSettings.intValue.toFloat(),
            onValueChange = { edgeMaxBoxesHorizontalSettings.intValue = it.roundToInt() },
            valueRange = 0f..100f,
            steps = 99
        )
    }
    item {
        Text("Edge Distance Max Boxes Vertical: ${maxBoxesVerticalSettings.intValue}")
        Slider(
            value = maxBoxesVerticalSettings.intValue.toFloat(),
            onValueChange = { maxBoxesVerticalSettings.intValue = it.roundToInt() },
            valueRange = 0f..100f,
            steps = 99
        )
    }
    item {
        Text("Text Bounding Box Area Ratio Threshold: ${textAreaRatioSettings.floatValue}", maxLines = 1)
        // Unlike the integer sliders, the dragged value is stored as is, with no rounding. The
        // label above can therefore show a long fraction, and maxLines = 1 keeps it to a single
        // line.
        Slider(
            value = textAreaRatioSettings.floatValue,
            onValueChange = { textAreaRatioSettings.floatValue = it },
            valueRange = 0f..1f,
            steps = 100
        )
    }
    item {
        Text("Text Angle Lower Bound: ${textAngleLowerSettings.floatValue}")
        // The lower-bound range ends at 0 and the upper-bound range starts at 0. Any values set
        // through these two sliders therefore keep lower ≤ 0 ≤ upper.
        Slider(
            value = textAngleLowerSettings.floatValue,
            onValueChange = { textAngleLowerSettings.floatValue = it },
            valueRange = -180f..0f,
            steps = 180
        )
    }
    item {
        Text("Text Angle Upper Bound: ${textAngleUpperSettings.floatValue}")
        Slider(
            value = textAngleUpperSettings.floatValue,
            onValueChange = { textAngleUpperSettings.floatValue = it },
            valueRange = 0f..180f,
            steps = 180
        )
    }
    item {
        RuleSettingsItemContent(ruleSettings)
    }
    // This call receives the very state objects the sliders above write, not copies of their
    // values. A change made on any slider is therefore visible here through the shared holders.
    // This is also the only place in this function where onSettingsChanged is passed on.
    item {
        RuleConfigItemContent(
            onSettingsChanged = onSettingsChanged,
            elementCountSettings = elementCountSettings,
            edgeHorizontalSettings = edgeHorizontalSettings,
            edgeTopSettings = edgeTopSettings,
            edgeBottomSettings = edgeBottomSettings,
            edgeMaxBoxesHorizontalSettings = edgeMaxBoxesHorizontalSettings,
            maxBoxesVerticalSettings = maxBoxesVerticalSettings,
            textAreaRatioSettings = textAreaRatioSettings,
            textAngleLowerSettings = textAngleLowerSettings,
            textAngleUpperSettings = textAngleUpperSettings,
            ruleSettings = ruleSettings
        )
    }
}
