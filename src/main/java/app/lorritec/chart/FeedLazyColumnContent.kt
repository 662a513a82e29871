/*
 * Fills a lazy list in a fixed order: a header built from pagination and tab state, an optional
 * CTA, the tab bar, then the social feed items. The header, CTA and tab bar are each added as a
 * content object wrapped in a composable lambda instance, and the remaining rows are added by
 * socialFeedItems.
 */
package app.lorritec.chart

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.cta.CtaState
import app.points.LorriTecEntry
import app.points.LorriTecItem
import app.points.LorriTecSection
import app.points.LorriTecTabEvent
import app.social.SocialActionListener
import app.points.FeedTab
import app.types.LorriTecUiState
import app.types.SocialFeedData
import com.eldatra.data.social.api.models.ActivityFeedItem

class FeedLazyColumnContent(
    private val feedState: LorriTecUiState.PaginatedState,
    private val ctaState: CtaState.Visible,
    private val onCtaClick: () -> Unit,
    private val feedData: SocialFeedData,
    private val listState: LazyListState,
    private val onItemViewed: (Int, Int) -> Unit,
    private val onDetailClick: (ActivityFeedItem) -> Unit,
    private val onCardClick: (ActivityFeedItem) -> SocialActionListener,
    private val feedItems: List<LorriTecItem>,
    private val selectedTab: MutableState<FeedTab>,
    private val selectedIndex: MutableState<Int>,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onItemClick: (Int, LorriTecEntry, LorriTecSection) -> Unit,
    private val onEntryClick: (LorriTecEntry) -> Unit,
    private val onMove: (List<String>, LorriTecSection, String) -> Unit,
    private val onAction: (Int, Int, LorriTecEntry) -> Unit,
    private val scrollIndexFor: suspend (List<LorriTecItem>, LazyListLayoutInfo, LorriTecSection) -> Int,
    private val changedBits: Int,
    private val changedBits1: Int,
    private val onTabSelected: (LorriTecTabEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The header gets selectedTab and selectedIndex as MutableState holders rather than plain
        // values, along with both changed-flag words.
        val header = FeedHeaderContent(
            feedState,
            feedItems,
            selectedTab,
            selectedIndex,
            onRefresh,
            onLoadMore,
            onItemClick,
            onEntryClick,
            onMove,
            onAction,
            scrollIndexFor,
            changedBits,
            changedBits1,
        )
        // Without a key the header is identified by position, and it stays at index 0 because it
        // is always added first.
        lazyListScope.item(content = composableLambdaInstance(1011173887, true, header))
        // The CTA is added only when showCta is true, which shifts every later item by one: the
        // tab bar is at index 2 with the CTA and at index 1 without it.
        if (feedState.showCta) {
            val ctaItem = CtaSlotItem(ctaState, onCtaClick)
            // The string keys keep item identity across that shift, and they must differ from any
            // key socialFeedItems adds, because a lazy list rejects duplicate keys.
            lazyListScope.item(key = "cta_slot", content = composableLambdaInstance(2045180973, true, ctaItem))
        }
        val tabBarItem = TabBarItem(feedState, onTabSelected, changedBits, changedBits1)
        lazyListScope.item(key = "tabbar_slot", content = composableLambdaInstance(-1357442008, true, tabBarItem))
        socialFeedItems(lazyListScope, feedData, listState, onItemViewed, onDetailClick, onCardClick)
    }
}
