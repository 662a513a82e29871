/*
 * Replays one TabBar.TabRowBody call: it stores every argument of that call and passes them back
 * unchanged when invoked, ignoring the composer's own changed value.
 */
package ui.tabs

import androidx.compose.ui.Modifier
import y1.k_2

internal class TabBarRecomposeLambda(
    private val selectedIndex: Int,
    private val indicatorColor: Long,
    private val contentColor: Long,
    private val minTabWidth: Float,
    private val tabHeight: Float,
    private val indicatorContent: a41.o_2<List<Entry>, Int, k_2, Int, Unit>,
    private val dividerContent: Function2<k_2, Int, Unit>,
    private val modifier: Modifier,
    private val tabContent: g2.a_2,
    private val changedBits: Int
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // changedBits gets bit 0 set before going through au0.mj_2.d, so the replay uses the
        // original call's bits rather than the incoming changed value.
        TabBar.TabRowBody(
            selectedIndex = selectedIndex,
            indicatorColor = indicatorColor,
            contentColor = contentColor,
            minTabWidth = minTabWidth,
            tabHeight = tabHeight,
            indicatorContent = indicatorContent,
            dividerContent = dividerContent,
            modifier = modifier,
            tabContent = tabContent,
            composer = composer,
            changed = au0.mj_2.d(changedBits or 1)
        )
    }
}
