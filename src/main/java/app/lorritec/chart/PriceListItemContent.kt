/*
 * Renders one lazy-list row by looking up the DayState at the row's index and drawing a
 * BarChartColumn with the captured chart states, selected tab, date unit, formatter and animation
 * spec. The order of work is fixed: first the skip check, then a remembered list-state callback,
 * then the flag words packed for render.
 */
package app.lorritec.chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import b1.q1_2
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.points.DayState
import app.network5.PointsState
import statecallbacks.StateUpdateLambda
import y1.i1_2
import kotlin.jvm.internal.Lambda

/**
 * Item content for itemsIndexed: renders one bar chart column for the item at the given index.
 */
class PriceListItemContent(
    val items: List<DayState>,
    val quantityState: q1_2<*>,
    val priceState: q1_2<*>,
    val sortState: q1_2<*>,
    val expanded: Boolean,
    val config: PointsState.Success,
    val onSelect: Function1<DateUnit?, Unit?>,
    val listState: i1_2,
    val theme: BreakdownFormatter,
    val visible: Boolean,
    val flagsA: Int,
    val flagsB: Int,
    val style: State<*>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // An argument slot with zero bits under its mask is filled in by asking the composer: item
        // adds 0x4 if it changed or 0x2 if not, and index adds 0x20 or 0x10.
        if (changed and 0xe == 0) {
            dirty = dirty or (if (composer.changed(item)) 0x4 else 0x2)
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // Skips only when the masked bits equal 0x92: changed = 0x80 with item and index both
        // unchanged gives 0x80 | 0x2 | 0x10 = 0x92, while changed = 0 gives 0x12 and renders.
        if (dirty and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // items[index] throws for an index outside the list, and the cast on the next line
            // throws unless style holds a Number.
            val day = items[index]
            val progress = (style.value as Number).toFloat()
            val selectedValue = config.selectedTab

            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(listState)
            var onListChange = composer.rememberedValue()
            // The callback is rebuilt only when listState changed or nothing is remembered yet, so
            // it keeps its identity across recompositions.
            if (stateChanged || onListChange === Composer.Empty) {
                onListChange = StateUpdateLambda(listState, 5)
                composer.updateRememberedValue(onListChange)
            }
            composer.endReplaceableGroup()

            val shiftedA = flagsA shr 21
            val shiftedB = flagsB shl 6
            BarChartColumn.render(
                item,
                quantityState,
                priceState,
                sortState,
                progress,
                index,
                expanded,
                selectedValue,
                onSelect,
                onListChange as Function1<*, *>,
                day,
                config.dateUnit,
                theme,
                visible,
                BarChartDefaults.animationSpec,
                composer,
                (dirty and 0xe) or (shiftedA and 0x70) or (shiftedA and 0x380) or
                    (((dirty and 0x7e) shl 12) and 0x70000) or ((flagsA shl 6) and 0x380000) or
                    ((flagsA shl 9) and 0xe000000),
                (shiftedB and 0x380) or 0x36000 or (shiftedB and 0x1c00),
            )
        }
    }
}
