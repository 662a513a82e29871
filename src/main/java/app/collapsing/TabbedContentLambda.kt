/*
 * Lays out the tabbed section. With at least one tab it emits a column holding a tab row and,
 * below it, a horizontal pager; both read the same pager state, so the selected tab index follows
 * the current page. The tab row receives an indicator lambda, the per-tab children from
 * TabRowContentLambda and a modifier observing its layout through TabsStateCallback. Each page is
 * a PagerPageLambda sized by pageHeight. With no tabs, only emptyContent is composed, under a
 * different group key so the composer keeps the two branches apart.
 */
package app.collapsing

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import app.ui.state2.TabsState
import callbacks.TabsStateCallback
import kotlinx.coroutines.CoroutineScope
import errors.ComposeErrors
import helpers.CompositeKeyHelper
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import layout.LayoutModifiers
import layout.Materializers
import material.TabRows
import androidx.compose.ui.node.ComposeUiNode
import pager.Pagers
import androidx.compose.foundation.layout.Arrangement
import policies.ColumnPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import scopes.ContextScope
import androidx.compose.ui.text.TextStyle
import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambda

/**
 * Shows the tab row above a horizontal pager, or [emptyContent] when there are no tabs.
 */
class TabbedContentLambda(
    private val tabsState: TabsState,
    private val emptyContent: Function2<Composer, Int, Unit>,
    private val flags: Int,
    private val containerColor: Long,
    private val divider: Function2<Composer, Int, Unit>,
    private val flags2: Int,
    private val indicatorSize: Float,
    private val onTabSelected: Function2<Int, Int, Unit>,
    scope: ContextScope,
    private val tabTextColor: Long,
    private val textStyle: TextStyle,
    private val pageHeight: Float,
    private val pageContent: ComposableLambda
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kept as CoroutineScope and cast back to ContextScope before it reaches TabRowContentLambda;
     * the cast holds since the constructor takes a ContextScope.
     */
    private val scope: CoroutineScope = scope

    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Example: changed 6 masks to 2 with 0xb, so a skipping composer jumps past this whole
        // body.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tabsState = this.tabsState
            if (tabsState.tabs.isNotEmpty()) {
                composer.startReplaceableGroup(-1556695720)
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.Presets.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion.nodeFactory
                val materializer = Materializers.materializerOf(modifier)
                // When the applier is not an Applier, the error helper runs and the throw follows,
                // before the column node is started.
                if (composer.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new column node is created on the first composition, and the existing one is
                // reused afterwards.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(measurePolicy, ComposeUiNode.Companion.setMeasurePolicy, composer)
                Updater.set(localMap, ComposeUiNode.Companion.setCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                // The key hash is written only on insert or when it changed since the last
                // composition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CompositeKeyHelper.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The column's modifier is materialized onto the node before any children are
                // composed.
                materializer.apply(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val tabRowModifier = LayoutModifiers.observeLayout(modifier, TabsStateCallback(tabsState, 1))
                // The tab row's selected index is read from the pager's current page, the same
                // value each tab compares against.
                val selectedIndex = tabsState.pagerState.currentPage
                val contentColor = (composer.consume(DesignTokensHolder.localDesignTokens) as DesignTokens).tabColors.selectedColor
                val indicatorSize = this.indicatorSize
                val flags2 = this.flags2
                // Composable lambdas are wrapped under fixed keys so the composer can match them
                // across recompositions.
                val indicator = composableLambda(composer, -85048331, TabIndicatorLambda(tabsState, indicatorSize, flags2))
                val scope = this.scope as ContextScope
                val onTabSelected = this.onTabSelected
                val tabTextColor = this.tabTextColor
                val flags = this.flags
                val textStyle = this.textStyle
                val tabs = composableLambda(
                    composer,
                    1331712501,
                    TabRowContentLambda(tabsState, onTabSelected, scope, tabTextColor, flags, textStyle, flags2)
                )
                val divider = this.divider
                // Example for the mask: flags2 0x38E000 shifted right by 6 and masked gives 0x380,
                // and shifted by 3 and masked gives 0x70000; with the constant, the result is
                // 0x1F6380.
                TabRows.tabRow(
                    selectedIndex,
                    tabRowModifier,
                    containerColor,
                    contentColor,
                    indicator,
                    divider,
                    tabs,
                    composer,
                    (flags2 shr 6 and 0x380) or 0x186000 or (flags2 shr 3 and 0x70000),
                    0
                )
                val pagerModifier = i_2.w(modifier.fillMaxWidth(1.0f), null, false, 3)
                val pageContent = this.pageContent
                val pageHeight = this.pageHeight
                // Pages get the raw flags; PagerPageLambda takes a shifted field of it for the
                // mask it passes to the page content.
                val page = composableLambda(composer, 1974551338, PagerPageLambda(pageHeight, tabsState, pageContent, flags))
                Pagers.horizontalPager(
                    tabsState.pagerState,
                    pagerModifier,
                    null,
                    null,
                    0,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    page,
                    composer,
                    48,
                    384,
                    4092
                )
                // Closes the innermost item first: the content group, then the column node, then
                // the three groups opened before it. A different order would unbalance the
                // composer.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1556689745)
                // Example: flags 0x1C00 shifts right by 9 to 14, and masking with 0xe keeps 14 for
                // emptyContent.
                emptyContent.invoke(composer, flags shr 9 and 0xe)
                composer.endReplaceableGroup()
            }
        }
    }
}
