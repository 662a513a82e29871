/*
 * Measure policy for a subcomposed layout holding a scan button, an action row and a scanning
 * message card. Each child is subcomposed under its own slot key and measured, and the card's
 * width is written into heightState. Children are centred horizontally. When the model is locked,
 * the scan button is shifted by offsetState. The drag fraction from sizeState over size is passed
 * with the placeables to ItemLayoutPlacement.
 */
package app.home.bottomnav

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import lockedscan.LockedScanButton
import lockstate.LockIndicator
import app.dailyreward.timer.LockState
import pelmedor.scanning.state.ScanningMessage
import messagecard.ScanningMessageCard
import scanbutton.ScanButton
import scanmodel.ScanSelection
import scanmodel.ScanUiModel
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The State fields are read during measurement, so changes to them cause the layout to be measured
 * again.
 */
class ReceiptLayoutMeasurer(
    val spacing: Dp,
    val size: Offset,
    val model: ScanUiModel,
    val expanded: Boolean,
    val offset: Long,
    val onStateChange: (LockState) -> Unit,
    val onSelection: (ScanSelection) -> Unit,
    val onDismiss: () -> Unit,
    val onRetry: () -> Unit,
    val onScan: () -> Unit,
    val onCancel: () -> Unit,
    val viewState: ScanningMessage,
    val uiState: State<Dp>,
    val heightState: MutableIntState,
    val sizeState: State<Offset>,
    val offsetState: State<Offset>
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // first() throws if the slot emits no layout, so both branches must emit a node.
        val scanMeasurable: Measurable = measureScope.subcompose("scan") {
            if (model.lockState is LockState.Locked) {
                LockedScanButton(spacing, expanded, LockIndicator.None)
            } else {
                ScanButton(
                    model,
                    expanded,
                    offset,
                    null,
                    spacing,
                    0L,
                    onStateChange,
                    onSelection,
                    onDismiss
                )
            }
        }.first()
        // The minimum width is relaxed to 0 and the width is capped at spacing in pixels, so the
        // button can be narrower than the parent's minimum. Height constraints pass through
        // unchanged.
        val scanPlaceable: Placeable = scanMeasurable.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = with(measureScope) { spacing.roundToPx() }
            )
        )

        val cancelMeasurable = measureScope.subcompose("cancel") {
            SocialNavigationManager(
                spacing,
                onRetry,
                onScan,
                onCancel,
                expanded
            )
        }.first()
        // Same width limits as the scan button, so both sit within spacing.
        val cancelPlaceable = cancelMeasurable.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = with(measureScope) { spacing.roundToPx() }
            )
        )

        val pelmedorMeasurable = measureScope.subcompose("pelmedor") {
            ScanningMessageCard(viewState, androidx.compose.foundation.layout.i_2.o(Modifier, uiState.value))
        }.first()
        // Only the minimum width is relaxed, so the card may span up to the full max width.
        val pelmedorPlaceable = pelmedorMeasurable.measure(constraints.copy(minWidth = 0))

        // report the measured e-receipt width
        heightState.intValue = pelmedorPlaceable.width

        // full is half the button width and center is the button's left x when centred. With
        // maxWidth 1080 and a 200px button, full is 100 and center is 440.
        val full = scanPlaceable.width / 2
        val center = constraints.maxWidth / 2 - full

        // Share of size.y reached by sizeState's y, with the sign ignored and clamped to 0..1. For
        // example, -150 over 300 gives 0.5.
        val progress = abs(sizeState.value.y / size.y).coerceIn(0f, 1f)

        // Left x that centres the card. With maxWidth 1080 and a 600px card, this is 240.
        val center2 = constraints.maxWidth / 2 - pelmedorPlaceable.width / 2
        // When locked, the drag offset shifts the centred x and supplies y. Otherwise the button
        // stays at (center, 0). The pair is computed only when the placement reads it.
        val derivedState = derivedStateOf {
            if (model.lockState is LockState.Locked) {
                Pair(offsetState.value.x.roundToInt() + center, offsetState.value.y.roundToInt())
            } else {
                Pair(center, 0)
            }
        }

        // Sizes the layout to the maximum constraints, so both maximums must be bounded.
        return measureScope.layout(constraints.maxWidth, constraints.maxHeight) {
            ItemLayoutPlacement(
                cancelPlaceable,
                center,
                scanPlaceable,
                pelmedorPlaceable,
                center2,
                progress,
                derivedState,
                sizeState
            )
        }
    }
}
