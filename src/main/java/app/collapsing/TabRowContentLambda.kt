/*
 * Emits the tab row's children: one Tabs.tab per entry of tabsState.tabs, in list order, each
 * selected when its index equals the pager's current page. Both content colors come from the
 * design tokens composition local. Every tab gets its own TabPageLambda for clicks and a
 * TabContentLambda for its body, built from the values captured here.
 */
package app.collapsing

import app.ui.state2.TabsState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import material.Tabs
import androidx.compose.runtime.Composer
import scopes.ContextScope
import androidx.compose.ui.text.TextStyle
import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import androidx.compose.runtime.internal.composableLambda

/**
 * Emits one tab per entry of [tabsState], marking the pager's current page as selected.
 */
class TabRowContentLambda(
    private val tabsState: TabsState,
    private val onTabSelected: Function2<Int, Int, Unit>,
    scope: ContextScope,
    private val footerHorizontalAlignment: Long,
    private val flags: Int,
    private val titleTextStyle: TextStyle,
    private val secondaryTextStyle: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Stored as CoroutineScope and cast back to ContextScope for each tab; the cast holds because
     * the constructor only accepts a ContextScope.
     */
    private val scope: CoroutineScope = scope

    override operator fun invoke(
        composer: Composer,
        isExpandedTab: Int
    ) {
        if (isExpandedTab and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tabsState = this.tabsState
            tabsState.tabs.forEachIndexed { index, tab ->
                val isSelected = tabsState.pagerState.currentPage == index
                val designTokens = DesignTokensHolder.localDesignTokens
                val activeContentColor = (composer.consume(designTokens) as DesignTokens).tabColors.selectedColor
                val inactiveContentColor = (composer.consume(designTokens) as DesignTokens).tabColors.unselectedColor
                // The index is captured per tab, so each click lambda refers to its own position.
                val onClick = TabPageLambda(onTabSelected, tabsState, index, scope as ContextScope)
                Tabs.tab(
                    isSelected,
                    onClick,
                    null,
                    false,
                    composableLambda(
                        composer,
                        -1065756909,
                        TabContentLambda(tab, footerHorizontalAlignment, flags, tabsState, index, titleTextStyle, secondaryTextStyle)
                    ),
                    null,
                    null,
                    activeContentColor,
                    inactiveContentColor,
                    composer,
                    24576
                )
            }
        }
    }
}
