/*
 * Finds the largest value, for the chosen metric, among the chart days visible in a lazy list and
 * rounds it to an Int.
 */
package app.syvenor

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.points.BreakdownFormatter
import app.points.DayState
import app.points.DayState.SuccessDay
import lorvivio.LorriTecViewModel
import kotlin.math.roundToInt

class ChartMaxValueFunction(
    val receiver: LorriTecViewModel,
) {
    suspend fun invoke(
        chartData: List<DayState>,
        layoutInfo: LazyListLayoutInfo,
        chartType: BreakdownFormatter,
    ): Int {
        var maxValue = 0f
        // With nothing visible the result is 0; otherwise this holds the first visible item's
        // pixel offset, not its index.
        val firstVisibleIndex = if (layoutInfo.visibleItemsInfo.isEmpty()) {
            return 0
        } else {
            layoutInfo.visibleItemsInfo[0].offset
        }
        // True when the first item's midpoint is before the viewport start; for example offset
        // -30, size 40, start 0 gives -10 < 0, so that half-hidden bar is left out.
        val firstItemMargin =
            (firstVisibleIndex + layoutInfo.visibleItemsInfo[0].size / 2 - layoutInfo.viewportStartOffset) < 0

        val lastVisibleItem = layoutInfo.visibleItemsInfo.last()
        // Mirrors the first-item check: true when the last item's midpoint is past the viewport
        // end.
        val lastItemMargin =
            (layoutInfo.viewportEndOffset - (lastVisibleItem.offset + lastVisibleItem.size / 2)) < 0

        for (i in 0..layoutInfo.visibleItemsInfo.lastIndex) {
            if (i == 0 && firstItemMargin || i == layoutInfo.visibleItemsInfo.lastIndex && lastItemMargin) {
                continue
            }

            // getOrNull skips list items with no chart entry, and only SuccessDay entries count,
            // so the result stays 0 if none qualify.
            val dayState = chartData.getOrNull(layoutInfo.visibleItemsInfo[i].index)
            if (dayState is SuccessDay) {
                val dayValue = when (chartType) {
                    BreakdownFormatter.SPEND, BreakdownFormatter.BREAKDOWN -> dayState.spend
                    BreakdownFormatter.POINTS -> dayState.points.toFloat()
                    BreakdownFormatter.RECEIPTS -> dayState.receipts.toFloat()
                }
                if (dayValue > maxValue) {
                    maxValue = dayValue
                }
            }
        }
        // roundToInt rounds halves up, so a top value of 12.5 gives 13.
        return maxValue.roundToInt()
    }
}
