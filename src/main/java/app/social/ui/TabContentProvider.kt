/*
 * Draws one tab of a row: given the tab's position and data, it calls DefaultTab with node.D() as
 * the current tab, a flag for whether this position differs from it, two colours from tabState and
 * a click handler cached across recompositions.
 */
package app.social.ui

import lambdas.QuadFunction
import ui.tabdata.Tab
import ui.tabs.DefaultTab

class TabContentProvider(
    val node: y1.g1_2,
    val tabState: androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.Color>
) : QuadFunction {
    override fun invoke(index: Any?, data: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val position = (index as Number).toInt()
        val tabData = data as Tab
        val composer = composerObj as androidx.compose.runtime.Composer
        val changed = (changedObj as Number).toInt()
        val current = node.D()
        val isOther = position != node.D()
        // Both colours read the same field of tabState, so the two colour arguments are always
        // equal.
        val firstColor = tabState.value.a
        val secondColor = tabState.value.a
        // Remembers the click handler keyed on the node.
        composer.w(1157296644)
        val keyChanged = composer.L(node)
        var onTabClick = composer.x()
        // A new NavGraphBuilderLambda is built only when node changed or nothing was stored yet;
        // otherwise the stored handler is reused.
        if (keyChanged || onTabClick === androidx.compose.runtime.Composer.Companion.Empty) {
            onTabClick = NavGraphBuilderLambda(node, 0)
            composer.q(onTabClick)
        }
        composer.K()
        // Only the lowest four bits of changed are passed on, with 0x40 added.
        DefaultTab(
            position,
            tabData,
            current,
            null,
            isOther,
            null,
            firstColor,
            secondColor,
            onTabClick as (Int) -> Unit,
            composer,
            changed and 0xe or 0x40,
            40
        )
        return Unit
    }
}
