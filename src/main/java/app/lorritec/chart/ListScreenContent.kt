/*
 * Holds every argument of one LorriTecChart.LorriTecContent call, plus two flag words, so the call
 * can be replayed as a Composer restart lambda. When invoked it recomputes both flag words through
 * ComposeUtils.spreadBits and calls LorriTecContent again with the same stored arguments and the
 * supplied composer. The changed argument it receives is not read.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b1.q1_2
import b1.w_2
import composeutil.ComposeUtils
import app.syvenor.ItemChangeHandler
import listanimation.ListTransition
import pointshandlers.DateUnitClickHandler
import pointshandlers.GroupHandler
import pointshandlers.ItemLoader
import app.syvenor.ItemRangeHandler
import app.syvenor.TabChangeHandler
import app.points.DayState
import pointsstate.ChartMode
import app.network5.PointsState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [LorriTecChart.LorriTecContent] with updated flags.
 */
class ListScreenContent(
    val modifier: Modifier,
    val uiState: PointsState.Success,
    val items: List<DayState>,
    val onItemClick: DateUnitClickHandler,
    val width: Float,
    val height: Float,
    val scrollState: w_2,
    val onSelect: TabChangeHandler,
    val onToggle: ItemRangeHandler,
    val selectedState: q1_2<ChartMode>,
    val sortState: q1_2<Int>,
    val listAnimator: ItemChangeHandler,
    val enterTransition: ListTransition,
    val onGroup: GroupHandler,
    val onAction: ItemLoader,
    val flagsA: Int,
    val flagsB: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets its low bit set before spreading; flagsB is spread as
        // stored, so the two words are not treated alike on restart.
        val changedFlags = ComposeUtils.spreadBits(flagsA or 1)
        val changedFlags1 = ComposeUtils.spreadBits(flagsB)
        LorriTecChart.LorriTecContent(
            modifier,
            uiState,
            items,
            onItemClick,
            width,
            height,
            scrollState,
            onSelect,
            onToggle,
            selectedState,
            sortState,
            listAnimator,
            enterTransition,
            onGroup,
            onAction,
            composer,
            changedFlags,
            changedFlags1,
        )
    }
}
