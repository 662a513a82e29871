/*
 * Measures and places three subcomposed children of the spin area in a fixed order. The overlay
 * circular progress bar gets the incoming constraints, the scan button is bounded to at most
 * chipSpacing dp in width and height, and the spin chip is bounded to at most 42 by 19 dp. Each
 * slot keeps only its first measurable, and a slot that emits nothing yields a null placeable. The
 * layout takes the progress bar's size, or 0 by 0 without it, and passes all three placeables, the
 * chip position and visibleState to SpinLayoutPlacement.
 */
package app.dailyreward2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.scan.ScanButtonState

/**
 * Measures the circular progress bar, the scan button and the daily reward spin chip.
 * The layout takes the size of the progress bar; the chip is centered horizontally on
 * the bottom edge.
 */
class SpinLayoutMeasure(
    val chipSpacing: Float,
    val topOffset: Float,
    val bottomOffset: Float,
    val endOffset: Float,
    val sideOffset: Float,
    val animationDuration: Long,
    val strokeWidth: Float,
    val columns: Int,
    val rows: Int,
    val progressState: MutableState<Dp>,
    val isEnabled: Boolean,
    val actionState: ScanButtonState,
    val modifier: Modifier,
    val lineSpacing: Float,
    val cornerSize: Float,
    val isOverlayVisible: Boolean,
    val visibleState: State<Boolean>,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        subcomposeMeasureScope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult = with(subcomposeMeasureScope) {
        val progressContent = OverlayProgressContent(
            topOffset, bottomOffset, endOffset, sideOffset, animationDuration, strokeWidth, columns, rows, progressState,
        )
        val progressPlaceable = subcompose(
            FriendsRowItem.OverlayCircularProgressBar,
            ComposableLambdaImpl(-1175020856, true, progressContent),
        )
            .firstOrNull()
            ?.measure(constraints)
        val scanButtonContent = ScanButtonContent(chipSpacing, isEnabled, actionState, modifier, columns)
        val scanButtonMeasurable = subcompose(
            FriendsRowItem.ScanButton,
            ComposableLambdaImpl(-578635487, true, scanButtonContent),
        ).firstOrNull()
        val scanButtonPlaceable = if (scanButtonMeasurable != null) {
            val maxHeight = Dp(chipSpacing).roundToPx()
            // Both bounds are converted from dp to pixels with the current density. For example,
            // chipSpacing 48 at density 2 allows at most 96 px each way, with a minimum of 0.
            scanButtonMeasurable.measure(Constraints(0, Dp(chipSpacing).roundToPx(), 0, maxHeight))
        } else {
            null
        }
        // The chip lambda receives lineSpacing as its elevation, columns as its stored changed
        // word, and isOverlayVisible as its sheet state.
        val chipContent = SpinChipContentLambda(lineSpacing, cornerSize, columns, isOverlayVisible)
        val chipPlaceable = subcompose(
            FriendsRowItem.DailyRewardSpinChip,
            ComposableLambdaImpl(339222627, true, chipContent),
        )
            .firstOrNull()
            ?.measure(Constraints(0, Dp(42f).roundToPx(), 0, Dp(19f).roundToPx()))
        val layoutWidth = progressPlaceable?.width ?: 0
        val layoutHeight = progressPlaceable?.height ?: 0
        // The chip is centered horizontally, and its vertical midpoint sits on the bar's bottom
        // edge. For example, a 200 by 200 px bar and an 84 by 38 px chip give chipX = 100 - 42 =
        // 58 and chipY = 200 - 19 = 181, so half the chip lies below the layout's height.
        val chipY = (progressPlaceable?.height ?: 0) - (chipPlaceable?.height ?: 0) / 2
        val chipX = layoutWidth / 2 - (chipPlaceable?.width ?: 0) / 2
        layout(
            layoutWidth,
            layoutHeight,
            placementBlock = SpinLayoutPlacement(
                scanButtonPlaceable,
                progressPlaceable,
                chipPlaceable,
                chipX,
                chipY,
                visibleState,
            ),
        )
    }
}
