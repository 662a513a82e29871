/*
 * Draws the tab row indicator. pj_2.c builds a modifier from the pager position and the list of
 * tab positions, and ga_2.b gets indicatorWidth, the primary colour from LocalDesignTokens and
 * that modifier.
 */
package app.collapsing

import app.core.pj_2
import kotlin.jvm.internal.Lambda
import app.ui.state2.PagerTabState
import r1.ga_2
import designtokens.DesignTokensHolder
import theme.FillColor

/** Tab row indicator that follows the pager position. */
class TabIndicatorLambda(
    val pagerState: PagerTabState<Any, Any>,
    val indicatorWidth: Float,
    val colorIndex: Int,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val tabPositions = p1 as List<*>
        val composer = p2 as androidx.compose.runtime.Composer
        (p3 as Number).toInt()
        val indicatorModifier = pj_2.c(pagerState.pageOffsetFloatProducer, tabPositions)
        val color = (composer.E(DesignTokensHolder.LocalDesignTokens) as FillColor).colors.primary
        // Shifting by 3 and masking with 0x70 keeps bits 1 to 3 of colorIndex; for example, 5
        // gives 0x20 and 6 gives 0x30.
        val indicatorChanged = (colorIndex shl 3) and 0x70
        ga_2.b(indicatorWidth, indicatorChanged, 0, color, indicatorModifier, composer)
    }
}
