/*
 * Places the redemption row's children that OfferDetailsRowMeasure measured, each centered
 * vertically on centerY. The progress text always sits at the start edge. When there is a
 * segmented bar, it is pushed to the end edge in place of the remaining text. Otherwise the plain
 * bar, if present, follows the progress text after the large spacing, and the remaining text is
 * placed at the end edge.
 */
package app.offer.detail

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class OfferRedemptionLayout(
    val redemptionsText: Placeable,
    val centerY: Float,
    val segmentedProgressBar: Placeable?,
    val constraints: Constraints,
    val progressBar: Placeable?,
    val measureScope: SubcomposeMeasureScope,
    val remainingText: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // The top is centerY minus half the child's height. For example, a 40 px row and a 24
            // px text give 20 - 12 = 8.
            val redemptionsY = centerY - (redemptionsText.height / 2f)
            // placeRelative mirrors x in right-to-left layouts, so "start" and "end" follow the
            // layout direction.
            redemptionsText.placeRelative(x = 0, y = redemptionsY.roundToInt())

            if (segmentedProgressBar != null) {
                // The offset from the end edge is clamped to 0, so a bar wider than maxWidth
                // starts at the start edge instead of a negative x.
                val x = (constraints.maxWidth - segmentedProgressBar.width)
                    .let { remainingWidth ->
                        if (remainingWidth < 0) 0 else remainingWidth
                    }

                val y = centerY - (segmentedProgressBar.height / 2f)

                segmentedProgressBar.placeRelative(x = x, y = y.roundToInt(), zIndex = 0f)
            }

            if (progressBar != null) {
                // This x matches progressTextWidth from measuring, so the bar starts right after
                // the progress text and its gap.
                val x = with(measureScope) { SpacingLarge.roundToPx() } + redemptionsText.width

                val y = centerY - (progressBar.height / 2f)

                progressBar.placeRelative(x = x, y = y.roundToInt(), zIndex = 0f)
            }

            // The remaining text is right-aligned only when no segmented bar takes that place
            if (segmentedProgressBar == null) {
                // The same clamping as for the segmented bar keeps an over-wide text from getting
                // a negative x.
                val x = (constraints.maxWidth - remainingText.width)
                    .let { widthWithoutText ->
                        if (widthWithoutText >= 0) {
                            widthWithoutText
                        } else {
                            0
                        }
                    }

                val y = centerY - (remainingText.height / 2f)

                remainingText.placeRelative(x = x, y = y.roundToInt(), zIndex = 0f)
            }
        }
    }
}
