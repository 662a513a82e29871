/*
 * Places the measured tabs, divider and indicator in the row and, when the selection changes,
 * starts a scroll that centres the chosen tab. Each tab's left edge and width are recorded as
 * Entry values, which the indicator and the scroll target both use.
 */
package ui.tabs

import app.types.e1_2
import app.types.q1_2
import y1.k_2

internal class TabRowPlacementLambda(
	private val startOffset: Int,
	private val tabs: List<e1_2>,
	private val density: q1_2,
	private val divider: Function2<k_2, Int, Unit>,
	private val state: TabBarState,
	private val selectedIndex: Int,
	private val tabSpacing: Int,
	private val constraints: Long,
	private val totalWidth: Int,
	private val maxHeight: Int,
	private val indicator: a41.o_2<List<Entry>, Int, k_2, Int, Unit>,
	private val indicatorKey: Int
) : Function1<e1_2.a_2, Unit> {
	override fun invoke(scope: e1_2.a_2) {
		val entries = mutableListOf<Entry>()
		// Tabs sit at y 0 starting from startOffset, with tabSpacing after every tab except the
		// last; offset 16, widths 100 and 80 and spacing 8 give x positions 16 and 124.
		var currentX = startOffset

		tabs.forEachIndexed { index, placeable ->
			e1_2.a_2.h(scope, placeable, currentX, 0)
			entries.add(Entry(
				left = density.x(currentX),
				width = density.x(placeable.a)
			))
			currentX += placeable.a
			if (index != tabs.lastIndex) currentX += tabSpacing
		}

		density.C(TabSlots.Divider, divider).forEach { measurable ->
			val placeable = measurable.b0(
				f4.b_2.b(
					constraints,
					totalWidth,
					totalWidth,
					0,
					0,
					8
				)
			)
			e1_2.a_2.h(scope, placeable, 0, maxHeight - placeable.b)
		}

		// The indicator is composed after the tab loop, so it receives the complete entries list.
		density.C(
			TabSlots.Indicator,
			g2.a_2(1391851199, true, TabRowLambda(selectedIndex, entries, indicator, indicatorKey))
		).forEach { measurable ->
			val placeable = measurable.b0(f4.b_2.a_2.c(totalWidth, maxHeight))
			e1_2.a_2.h(scope, placeable, 0, 0)
		}

		// Scroll so that a newly selected tab ends up centred in the visible area.
		if (state.selectedIndex != selectedIndex) {
			// The index is stored before the bounds check, so an out-of-range index is recorded
			// once and never retried. An empty tab list yields no entry, so last() is never
			// reached.
			state.selectedIndex = selectedIndex
			entries.getOrNull(selectedIndex)?.let { selectedTabData ->
				val totalContentWidth = entries.last().let { density.l0(it.left + it.width) + startOffset }
				val scrollState = state.scrollState
				val viewportWidth = totalContentWidth - scrollState.d.D()
				// With left 300, width 100 and viewport 200 (after l0), this gives 300 - (100 -
				// 50) = 250, which is then clamped to the scrollable range.
				val tabCenter = density.l0(selectedTabData.left) - (
						viewportWidth / 2 - density.l0(selectedTabData.width) / 2)
				val targetScroll = tabCenter.coerceIn(
					0,
					(totalContentWidth - viewportWidth).coerceAtLeast(0)
				)

				if (scrollState.a_6.D() != targetScroll) {
					x61.g_2.d(
						state.coroutineScope,
						null,
						null,
						ScrollToTabCoroutine(state, targetScroll, null),
						3
					)
				}
			}
		}
	}
}
