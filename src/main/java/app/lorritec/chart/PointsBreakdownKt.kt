/*
 * Shows a selected day's points split by brand as a segmented bar beside a legend.
 * PointsBreakdownBox reads receipts from a loaded, successful day and trims them to the number of
 * theme breakdown colors. Any overflow is folded into one "other brands" entry that holds a count
 * label and the summed points. The bar and the legend receive the same trimmed list, colors, spend
 * and other entry, so the segment and legend row at each index share a color. Within the row,
 * weights 2 and 3 give the bar two fifths of the leftover width and the legend three fifths.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones2.WeGoTheme
import app.coroutines2.safeSubList
import app.points.DayState
import app.points.LorriTecReceiptItem
import app.points.ReceiptsState
import app.resources4.StringIds
import app.style.wego.LocalWeGoTextStyles
import app.time.format.NumberFormats
import app.ui.semantics.withTestTag
import kotlin.math.roundToInt

@Composable
fun PointsBreakdownBox(
    modifier: Modifier = Modifier,
    selectedData: DayState
) {
    // Receipts stay null unless the day is SuccessDay and its receipts state is Loaded. When they
    // are null, the bar draws nothing and the legend shows the no-spend row.
    val receiptItems = ((selectedData as? DayState.SuccessDay)?.receiptsState as? ReceiptsState.Loaded)?.receipts
    val breakdownItems = WeGoTheme.colors.lorriTec.breakdownColors
    // The flag is set only when there are strictly more receipts than colors, so equal counts fit
    // without an other entry.
    val itemLengthLimited = receiptItems != null && receiptItems.size > breakdownItems.size

    // With more brands than colors, the last color is kept for the "other brands" entry
    val receiptItemsData = if (itemLengthLimited) {
        // With 5 colors and 7 receipts, the arguments here are 0 and 4, and the other-brands slice
        // below uses 4 and 7. The two ranges meet at the index of the last color.
        receiptItems?.let { safeSubList(0, breakdownItems.size - 1, it) }
    } else {
        receiptItems?.let { safeSubList(0, breakdownItems.size, it) }
    }

    val otherBrandReceipts = if (itemLengthLimited && receiptItems != null) {
        val otherReceipts = safeSubList(breakdownItems.lastIndex, receiptItems.size, receiptItems)
        // The label is the format string filled with the number of folded receipts. It is paired
        // with their points summed as a Long.
        stringResource(StringIds.points_hub_other_brands)
            .format(otherReceipts.size) to otherReceipts.sumOf { it.points.toLong() }
    } else null

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Spend falls back to 0 when the day is not SuccessDay. The legend treats that value as a
        // special case.
        val totalSpent = ((selectedData as? DayState.SuccessDay)?.spend ?: 0f)
        PointsBreakdownBar(
            receiptItemsData,
            totalSpent,
            breakdownItems,
            otherBrandReceipts
        )
        PointsBreakdown(
            receiptItems,
            receiptItemsData,
            breakdownItems,
            totalSpent,
            otherBrandReceipts
        )
    }
}

@Composable
fun RowScope.PointsBreakdownBar(
    receiptItemsData: List<LorriTecReceiptItem>?,
    spent: Float,
    breakdownItems: List<Color>,
    otherBrandReceipts: Pair<String, Long>?
) {
    BoxWithConstraints(
        modifier = Modifier
            .height(WeGoTheme.dimensions.sizes.breakdownBarHeight)
            .weight(2f)
    ) {
        receiptItemsData?.let {
            // Each entry maps a fraction range of the bar's width to the color drawn there.
            val rangeFractionMap = mutableListOf<Pair<ClosedFloatingPointRange<Float>, Color>>()
            var startRange = 0f
            it.forEachIndexed { index, item ->
                val endRange = startRange + item.points/spent
                rangeFractionMap.add((startRange..endRange to breakdownItems[index]))
                startRange = endRange
            }
            otherBrandReceipts?.let {
                // When an other entry exists, it fills whatever remains up to 1 in the last color,
                // leaving no empty segment.
                rangeFractionMap.add((startRange..1f to breakdownItems.last()))
                startRange = 1f
            }
            // Otherwise any remaining share is drawn in the empty-graph color, for example 0.4..1
            // in the case above.
            if (startRange < 1f) {
                rangeFractionMap.add((startRange..1f to WeGoColors.graphEmptyOp10))
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .then(
                    ChartCardLayout(24.dp, RoundedCornerShape(100.dp)) {
                        // The bar is given the last segment's color, a full fraction of 1 and the
                        // complete range mapping.
                        rangeFractionMap.takeIf { false == it.isEmpty() }
                            ?.let { rangeFractionMap1 ->
                                bar(
                                    rangeFractionMap1.last().second,
                                    1f,
                                    barMapping = rangeFractionMap
                                )
                            }
                    }
                )
            )
        }
    }
}

@Composable
fun RowScope.PointsBreakdown(
    receiptItems: List<LorriTecReceiptItem>?,
    receiptItemsData: List<LorriTecReceiptItem>?,
    breakdownItems: List<Color>,
    spent: Float,
    otherBrandReceipts: Pair<String, Long>?
) {
    Box(
        modifier = Modifier.weight(3f)
    ) {
        // A missing or empty receipt list replaces every brand row with a single no-spend row that
        // has no percentage.
        if (receiptItems.isNullOrEmpty()) {
            PointsBreakdownLegend(
                WeGoTheme.colors.lorriTec.noSpendLegend,
                stringResource(StringIds.points_hub_no_spend)
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                val percentFormat = stringResource(StringIds.points_hub_percent)
                receiptItemsData?.forEachIndexed { index, item ->
                    val percent = remember(spent) {
                        percentFormat.format(
                            if (spent == 0f) NumberFormats.formatCompact(100, Int.MAX_VALUE, true)
                            else (item.points / spent * 100).roundToInt().toString()
                        )
                    }
                    PointsBreakdownLegend(
                        breakdownItems[index],
                        item.title,
                        percent
                    )
                }
                otherBrandReceipts?.let {
                    val percent = remember(it, spent) {
                        // As in the per-item case, zero spend is special-cased here.
                        percentFormat.format(
                            if (spent == 0f) NumberFormats.formatCompact(100, Int.MAX_VALUE, true)
                            else (it.second.toFloat() / spent * 100).roundToInt().toString()
                        )
                    }
                    PointsBreakdownLegend(
                        breakdownItems.last(),
                        it.first,
                        percent
                    )
                }
            }
        }
    }
}

@Composable
fun PointsBreakdownLegend(
    color: Color,
    title: String,
    subTitle: String = ""
) {
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 12 dp color swatch with 5 px rounded corners.
        Box (
            modifier = Modifier.size(12.dp)
                .drawBehind { drawRoundRect(color, cornerRadius = CornerRadius(5f, 5f)) }
        )
        Text(
            title,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalWeGoTextStyles.current.standard.strong
        )
        // The fixed-width, end-aligned value column lines percentages up across rows. The no-spend
        // row leaves it as an empty string.
        Text(
            subTitle,
            modifier = Modifier
                .width(WeGoTheme.dimensions.sizes.legendValueWidth)
                .withTestTag("points_hub_breakdown_legend_label", false),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalWeGoTextStyles.current.standard.strong
        )
    }
}
