/*
 * Shows one tab's title through eo.c_2.b, with a test tag and a colour that depends on whether
 * this tab is the current page. The colour comes from comparing
 * pagerState.pageOffsetFloatProducer.j() with index. textStyle and a shifted modifierIntDesktop
 * are passed alongside.
 */
package app.collapsing

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import modifiers.withTestTag
import app.ui.state2.PagerTabState
import app.ui.state2.Tab
import designtokens.DesignTokensHolder
import theme.FillColor

/** Title text of one tab, coloured by whether the tab is the current page. */
class TabTextLambda(
    val tab: Tab<Any, Any>,
    val pagerState: PagerTabState<Any, Any>,
    val index: Int,
    val textStyle: androidx.compose.ui.text.TextStyle,
    val modifierIntDesktop: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val companion = Modifier
            val currentTab = tab
            // The tag is tab_text_ followed by the title, so two tabs with the same title get the
            // same tag.
            val modifier = withTestTag(companion, "tab_text_" + currentTab.title, false)
            val title = currentTab.title
            val color: Long
            // Each colour branch has its own w key, each followed by K, so both branches read
            // LocalDesignTokens inside a separate group.
            if (pagerState.pageOffsetFloatProducer.j() == index) {
                composer.w(1287344703)
                color = (composer.E(DesignTokensHolder.LocalDesignTokens) as FillColor).colors.primary
                composer.K()
            } else {
                composer.w(1287344829)
                color = (composer.E(DesignTokensHolder.LocalDesignTokens) as FillColor).colors.secondary
                composer.K()
            }
            // Shifting by 12 and masking with 0x380000 keeps bits 7 to 9 of modifierIntDesktop;
            // for example, 0x380 maps to 0x380000.
            val styleChanged = (modifierIntDesktop shl 12) and 0x380000
            eo.c_2.b(
                title, modifier, color, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, styleChanged, 65528,
            )
        }
    }
}
