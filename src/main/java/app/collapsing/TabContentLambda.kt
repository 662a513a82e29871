/*
 * Fills a tab's slot: unless the composer may skip, it wraps TabTitleLambda and TabExtraLambda as
 * composable lambdas under fixed keys and passes both to TabLayouts.tabContent.
 */
package app.collapsing

import app.ui.state2.TabsState
import kotlin.jvm.internal.Lambda
import material.TabLayouts
import androidx.compose.runtime.Composer
import tabs.Tab
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.internal.composableLambda

/**
 * Content of a single tab: its title and the extra part shown beside it.
 */
class TabContentLambda(
    private val tab: Tab,
    private val contentColor: Long,
    private val flags: Int,
    private val tabsState: TabsState,
    private val index: Int,
    private val textStyle: TextStyle,
    private val flags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Example: changed 6 masks to 2 with 0xb, so a skipping composer jumps to the group end
        // and neither lambda is built.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = composableLambda(composer, 1227948939, TabTitleLambda(tab, contentColor, flags))
            TabLayouts.tabContent(
                390,
                null,
                title,
                composableLambda(composer, 1864685837, TabExtraLambda(tab, tabsState, index, textStyle, flags2)),
                composer
            )
        }
    }
}
