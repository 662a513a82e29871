/*
 * Measures every tab and sizes the whole row, then hands placement to TabRowPlacementLambda. The
 * width is the sum of the tab widths, the spacing between neighbours and the padding on both
 * sides; the height is that of the tallest tab.
 */
package ui.tabs

import app.types.e1_2
import app.types.j0_2
import app.types.m0_2
import app.types.q1_2
import kotlin.math.max
import y1.k_2

internal class TabRowSubcomposeLambda(
    private val horizontalPadding: Float,
    private val tabSpacing: Float,
    private val tabsContent: g2.a_2,
    private val dividerContent: Function2<k_2, Int, Unit>,
    private val tabState: TabBarState,
    private val selectedIndex: Int,
    private val indicatorContent: a41.o_2<List<Entry>, Int, k_2, Int, Unit>,
    private val indicatorKey: Int
) : Function2<q1_2, f4.b_2, Any> {
    override fun invoke(
        scope: q1_2,
        constraints: f4.b_2
    ): Any {
        val paddingPx = scope.l0(horizontalPadding)
        val spacingPx = scope.l0(tabSpacing)
        val originalConstraints: Long = constraints.a
        val relaxedWidthConstraints = f4.b_2.b(originalConstraints, 0, 0, 0, 0, 14)
        val tabMeasurables: List<j0_2> = scope.C(TabSlots.Tabs, tabsContent)
        // Every tab is measured with the same relaxedWidthConstraints rather than with a share of
        // the row width.
        val placeables: List<e1_2> = tabMeasurables.map { it.b0(relaxedWidthConstraints) }

        var totalWidth = 0
        // Widths 100 and 80 with spacing 8 and padding 16 give 100 + 8 + 80 + 32 = 220. With no
        // tabs the height stays 0 and the width is just the two paddings.
        val rowHeight = placeables.foldIndexed(0) { index, maxHeight, placeable ->
            totalWidth += placeable.a
            if (index != placeables.lastIndex) totalWidth += spacingPx
            max(maxHeight, placeable.b)
        }
        totalWidth += paddingPx * 2
        val layoutWidth = totalWidth
        val layoutHeight = rowHeight

        return m0_2.J0(
            scope,
            layoutWidth,
            layoutHeight,
            TabRowPlacementLambda(
                startOffset = paddingPx,
                tabs = placeables,
                density = scope,
                divider = dividerContent,
                state = tabState,
                selectedIndex = selectedIndex,
                tabSpacing = spacingPx,
                constraints = originalConstraints,
                totalWidth = totalWidth,
                maxHeight = rowHeight,
                indicator = indicatorContent,
                indicatorKey = indicatorKey
            )
        )
    }
}
