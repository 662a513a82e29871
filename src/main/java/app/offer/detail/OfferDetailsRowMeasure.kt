/*
 * Measures the offer redemption row in a subcompose layout. It measures the "remainingText" slot
 * first and then the "redemptionsText" slot in the width that is left. It then picks a segmented
 * bar, a plain progress chip or neither, and passes every placeable to OfferRedemptionLayout for
 * placement. The row always takes the incoming maxWidth, and its height is that of the tallest
 * measured child.
 */
package app.offer.detail

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.times
import progressbar.SegmentedProgressBarStyle

class OfferDetailsRowMeasure(
    val redemptionsText: String,
    @Suppress("UNUSED_PARAMETER") unusedCount: Int,
    val totalSegmentCount: Int,
    val segmentStyle: SegmentedProgressBarStyle,
    val filledSegmentCount: Int
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        outerConstraints: Constraints
    ): MeasureResult {
        val maxWidth = outerConstraints.maxWidth

        val remainingText = scope.subcompose("remainingText") {
            // Zeroing min width and height lets the text take its natural size even under tight
            // parent constraints.
            RedemptionCountdownTextLambda(redemptionsText)
        }.first().measure(outerConstraints.copy(minWidth = 0, minHeight = 0))

        // The small spacing is added here, so this width covers the text plus its gap.
        val remainingTextWidth = remainingText.width + with(scope) { SpacingSmall.roundToPx() }

        // This text may only use the width left by the remaining text. For example, a maxWidth of
        // 300 px and a remainingTextWidth of 80 give it at most 220.
        val progressText = scope.subcompose("redemptionsText") {
            RedemptionProgressLambda(totalSegmentCount)
        }.first().measure(
            outerConstraints.copy(minWidth = 0, maxWidth = maxWidth - remainingTextWidth, minHeight = 0)
        )

        val progressTextWidth = with(scope) { SpacingLarge.roundToPx() } + progressText.width

        // What is left after the progress text and the large gap; both bar options are limited to
        // this width.
        val availableWidth = maxWidth - progressTextWidth

        // For example, 4 segments of width w with spacing s need 4w + 3s, rounded to px, to fit
        // within availableWidth.
        val segmentsWidth = totalSegmentCount * segmentStyle.segmentWidth

        // Segmented bar only when all segments and gaps fit and there are at most six of them
        val isSegmentVisible = availableWidth >= with(scope) {
            ((totalSegmentCount - 1) * segmentStyle.segmentSpacing + segmentsWidth).roundToPx()
        } && totalSegmentCount <= 6

        // The segmented slot is subcomposed only when it is visible. Otherwise the empty list
        // leaves segmentProgressText null, which enables the plain bar.
        val segmentProgressText = (if (isSegmentVisible) {
            scope.subcompose("segmentedProgressBar") {
                RedemptionsRemainingText(redemptionsText, totalSegmentCount, filledSegmentCount, segmentStyle)
            }
        } else {
            emptyList()
        }).firstOrNull()?.measure(outerConstraints.copy(minWidth = 0, maxWidth = availableWidth, minHeight = 0))

        // The plain bar fills the width between the progress text and the remaining text.
        val progressBarWidth = availableWidth - remainingTextWidth

        // The plain bar is only a fallback for the segmented bar, and it also needs at least three
        // MinProgressBarUnit widths.
        val isProgressBarVisible = segmentProgressText == null &&
            progressBarWidth >= with(scope) { (MinProgressBarUnit * 3).roundToPx() }

        val progressBar = (if (isProgressBarVisible) {
            scope.subcompose("progressBar") {
                RedemptionChip(filledSegmentCount, totalSegmentCount)
            }
        } else {
            // Setting min and max both to progressBarWidth makes the chip exactly that wide.
            emptyList()
        }).firstOrNull()?.measure(
            outerConstraints.copy(minWidth = progressBarWidth, maxWidth = progressBarWidth, minHeight = 0)
        )

        // Bars that are absent count as 0, so only the children that are present set the row
        // height.
        val height = maxOf(
            progressText.height,
            remainingText.height,
            progressBar?.height ?: 0,
            segmentProgressText?.height ?: 0
        )

        // centerY is half the row height, so placement centers every child vertically.
        return scope.layout(
            maxWidth,
            height,
            placementBlock = OfferRedemptionLayout(
                redemptionsText = progressText,
                centerY = height / 2f,
                segmentedProgressBar = segmentProgressText,
                constraints = outerConstraints,
                progressBar = progressBar,
                measureScope = scope,
                remainingText = remainingText
            )
        )
    }
}
