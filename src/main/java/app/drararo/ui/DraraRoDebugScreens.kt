/*
 * Builds a debug overlay for a scan. It has a modal bottom sheet of sliders that edits a
 * DraraRoRuleConfig, and a column that shows per-rule results from ScanDebugState. DebugScreen is
 * the entry point: it puts RuleResultsSection and a menu button in the main content and
 * ConfigSliders in the sheet. Slider values stay in ConfigSliders' remembered state until Apply
 * hands a new config to the caller's callback. The config that is shown next is whatever the
 * caller passes back in.
 */
package app.drararo.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Slider
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.scan.state.ScanDebugState
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import h0.u_2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. The two colours are shared by every result line in
 * RuleResultsSection.
 */
object DraraRoDebugScreens {

    // Shown for rules that passed
    private val secondaryColor = Color(0xFF34D399)

    // Shown for rules that failed
    private val primaryColor = Color(0xFFEF4444)

    /**
     * Each slider edits local state only; nothing reaches onSetDraraRoDebugConfig until Apply is
     * pressed.
     */
    @Composable
    fun ConfigSliders(onSetDraraRoDebugConfig: (DraraRoRuleConfig?) -> Unit, config: DraraRoRuleConfig?) {
        // Each slider starts from the matching field of config, or from a fixed default when
        // config is null, for example 18 elements and 144 px for top and bottom. remember has no
        // keys, so these values are read once when the composable enters composition, and a
        // different config passed later does not reset the sliders.
        var elementCount by remember { mutableIntStateOf(config?.elementCountRuleThreshold ?: 18) }
        var edgeDistanceHorizontal by remember { mutableIntStateOf(config?.edgeDistanceHorizontalThreshold ?: 50) }
        var edgeDistanceTop by remember { mutableIntStateOf(config?.edgeDistanceTopThreshold ?: 144) }
        var edgeDistanceBottom by remember { mutableIntStateOf(config?.edgeDistanceBottomThreshold ?: 144) }
        var edgeDistanceMaxBoxesHorizontal by remember { mutableIntStateOf(config?.edgeDistanceMaxBoxesHorizontal ?: 10) }
        var edgeDistanceMaxBoxesVertical by remember { mutableIntStateOf(config?.edgeDistanceMaxBoxesVertical ?: 4) }
        var boundBoxAreaThreshold by remember { mutableFloatStateOf(config?.boundBoxAreaRuleThreshold ?: 0.052f) }
        var textAngleAverageUpperBound by remember { mutableFloatStateOf(config?.textAngleAverageUpperBound ?: 20.0f) }
        var textAngleAverageLowerBound by remember { mutableFloatStateOf(config?.textAngleAverageLowerBound ?: -20.0f) }
        var confidenceScoreThreshold by remember { mutableDoubleStateOf(config?.confidenceScoreRuleThreshold ?: 0.37) }

        // Half the screen size in pixels sets the upper end of the edge-distance sliders. On a
        // 1080 x 2400 screen the horizontal range is 1..540 and the vertical ranges are 100..1200.
        val displayMetrics = LocalContext.current.resources.displayMetrics
        val devicePixelWidth = displayMetrics.widthPixels / 2
        val devicePixelHeight = displayMetrics.heightPixels / 2

        LazyColumn(
                modifier = Modifier.fillMaxHeight(0.75f).padding(16.dp).navigationBarsPadding(),
        ) {
            item {
                // steps counts the stops between the two ends, so 1..30 with 30 steps gives 32
                // positions about 0.94 apart. roundToInt turns each position into a whole count.
                Slider(
                        value = elementCount.toFloat(),
                        onValueChange = { elementCount = it.roundToInt() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 1f..30f,
                        steps = 30,
                )
            }
            item {
                // With no steps the slider moves continuously, and each change is rounded to whole
                // pixels.
                Slider(
                        value = edgeDistanceHorizontal.toFloat(),
                        onValueChange = { edgeDistanceHorizontal = it.roundToInt() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 1f..devicePixelWidth.toFloat(),
                )
            }
            item {
                // Top and bottom share the 100..half-height range. If the slider is never moved,
                // Apply sends the value held in state, not the value the slider shows.
                Slider(
                        value = edgeDistanceTop.toFloat(),
                        onValueChange = { edgeDistanceTop = it.roundToInt() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 100f..devicePixelHeight.toFloat(),
                )
            }
            item {
                Slider(
                        value = edgeDistanceBottom.toFloat(),
                        onValueChange = { edgeDistanceBottom = it.roundToInt() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 100f..devicePixelHeight.toFloat(),
                )
            }
            item {
                // 1..20 with 20 steps gives 22 positions about 0.9 apart, each rounded to a whole
                // number.
                Slider(
                        value = edgeDistanceMaxBoxesHorizontal.toFloat(),
                        onValueChange = { edgeDistanceMaxBoxesHorizontal = it.roundToInt() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 1f..20f,
                        steps = 20,
                )
            }
            item {
                // 1..10 with 10 steps gives 12 positions about 0.82 apart before rounding.
                Slider(
                        value = edgeDistanceMaxBoxesVertical.toFloat(),
                        onValueChange = { edgeDistanceMaxBoxesVertical = it.roundToInt() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 1f..10f,
                        steps = 10,
                )
            }
            item {
                // Kept as a raw Float with no rounding. The 100 steps split 0..0.1 into 101
                // intervals of about 0.00099.
                Slider(
                        value = boundBoxAreaThreshold,
                        onValueChange = { boundBoxAreaThreshold = it },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 0f..0.1f,
                        steps = 100,
                )
            }
            item {
                // The upper and lower angle bounds use mirrored ranges, 0..40 and -40..0, each
                // split into 101 intervals of about 0.4. The defaults of +20 and -20 fall inside
                // them.
                Slider(
                        value = textAngleAverageUpperBound,
                        onValueChange = { textAngleAverageUpperBound = it },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 0.0f..40.0f,
                        steps = 100,
                )
            }
            item {
                Slider(
                        value = textAngleAverageLowerBound,
                        onValueChange = { textAngleAverageLowerBound = it },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = -40.0f..0.0f,
                        steps = 100,
                )
            }
            item {
                // The threshold is held as a Double while Slider works in Float, so it is
                // converted in both directions. The 90 steps over 0.1..1.0 give 91 intervals of
                // about 0.0099.
                Slider(
                        value = confidenceScoreThreshold.toFloat(),
                        onValueChange = { confidenceScoreThreshold = it.toDouble() },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 0.1f..1.0f,
                        steps = 90,
                )
            }
            item {
                // Apply is the only place where slider values leave this composable. It always
                // passes a non-null config, with all ten fields read from the current slider
                // state.
                Button(
                        onClick = {
                            onSetDraraRoDebugConfig(
                                    DraraRoRuleConfig(
                                            elementCountRuleThreshold = elementCount,
                                            edgeDistanceHorizontalThreshold = edgeDistanceHorizontal,
                                            edgeDistanceTopThreshold = edgeDistanceTop,
                                            edgeDistanceBottomThreshold = edgeDistanceBottom,
                                            edgeDistanceMaxBoxesHorizontal = edgeDistanceMaxBoxesHorizontal,
                                            edgeDistanceMaxBoxesVertical = edgeDistanceMaxBoxesVertical,
                                            boundBoxAreaRuleThreshold = boundBoxAreaThreshold,
                                            textAngleAverageUpperBound = textAngleAverageUpperBound,
                                            textAngleAverageLowerBound = textAngleAverageLowerBound,
                                            confidenceScoreRuleThreshold = confidenceScoreThreshold,
                                    )
                            )
                        },
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) {
                    Text("Apply")
                }
            }
        }
    }

    /**
     * By default sheetState is a hidden sheet remembered here, so the sheet starts closed. Passing
     * a state in lets the caller open or close the sheet as well.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun DebugScreen(
        state: ScanDebugState,
        onSetDraraRoDebugConfig: (DraraRoRuleConfig?) -> Unit,
        config: DraraRoRuleConfig?,
        sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    ) {
        // show and hide are suspend functions, so taps and back presses launch them in this scope,
        // which is tied to the composition.
        val scope = rememberCoroutineScope()
        // Back closes the config sheet while it is open
        BackHandler(enabled = sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        }
        // The results and the menu button form the main content. ConfigSliders is composed as the
        // sheet body and receives the same config and callback this screen was given.
        ModalBottomSheetLayout(
                sheetContent = {
                    ConfigSliders(onSetDraraRoDebugConfig, config)
                },
                sheetState = sheetState,
                content = {
                    RuleResultsSection(state)
                    IconButton(
                            onClick = { scope.launch { sheetState.show() } },
                            content = DraraRoComposables.kebabMenuIcon,
                    )
                },
        )
    }

    /**
     * Draws nothing when ruleResults is null, and skips any rule whose result is null, so only
     * rules that reported appear. Each line uses secondaryColor when its rule passed and
     * primaryColor otherwise.
     */
    @Composable
    fun RuleResultsSection(state: ScanDebugState) {
        // The y offset moves the drawing down by 128 dp without changing the space the column
        // takes in layout.
        Column(
                modifier = Modifier.offset(y = 128.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val ruleResults = state.ruleResults
            if (ruleResults != null) {
                // Copying to a local val lets Kotlin smart-cast the nullable property, which the
                // passed check below needs.
                val elementCountRule = ruleResults.elementCountRule
                if (elementCountRule != null) {
                    Text(
                            text = "Element Count Rule: " + ruleResults.elementCountRule?.elementCount,
                            color = if (elementCountRule.passed) secondaryColor else primaryColor,
                    )
                }
                val edgeDistanceRule = ruleResults.edgeDistanceRule
                if (edgeDistanceRule != null) {
                    // Shows the horizontal and vertical values on one line, for example "Hor: 12
                    // Ver: 3".
                    Text(
                            text = "Edge Distance Rule: Hor: " + edgeDistanceRule.horizontal + " Ver: " + edgeDistanceRule.vertical,
                            color = if (edgeDistanceRule.passed) secondaryColor else primaryColor,
                    )
                }
                val boundingBoxAreaRule = ruleResults.boundingBoxAreaRule
                if (boundingBoxAreaRule != null) {
                    Text(
                            text = "Text Bounding Box Area Ratio Rule: " + u_2.b(boundingBoxAreaRule.ratio),
                            color = if (boundingBoxAreaRule.passed) secondaryColor else primaryColor,
                    )
                }
                val textAngleRule = ruleResults.textAngleRule
                if (textAngleRule != null) {
                    Text(
                            text = "Text Angle Rule: " + u_2.b(textAngleRule.angle),
                            color = if (textAngleRule.passed) secondaryColor else primaryColor,
                    )
                }
                val confidenceScoreRule = ruleResults.confidenceScoreRule
                if (confidenceScoreRule != null) {
                    // Rounded to three decimal places
                    val factor = 10.0.pow(3)
                    // Example: a score of 0.37456 becomes 374.56, rounds to 375 and divides back
                    // to 0.375. Dividing the Int by the Double factor keeps the result a Double.
                    Text(
                            text = "Confidence Score Rule: " + (confidenceScoreRule.score * factor).roundToInt() / factor,
                            color = if (confidenceScoreRule.passed) secondaryColor else primaryColor,
                    )
                }
            }
        }
    }

}
