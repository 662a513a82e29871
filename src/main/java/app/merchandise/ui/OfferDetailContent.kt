/*
 * Builds the retailer detail body as a lazy column inside a constraints-aware box. It reads the
 * design-token background colour and the box's maximum height, remembers a second list state for
 * the offers section, and hands everything to OfferListContent, which fills the column's items.
 * The outer listState drives the column itself. The remembered offers list state is only passed
 * down, for the offers section to use. The selected tab's key is passed on as the sort key.
 */
package app.merchandise.ui

import analytics2.AnalyticsEvent
import impressions.ImpressionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import app.boost3.Boost
import app.boost3.BoostTier
import feed.displaymodes.BoostType
import com.eldatra.data.offers.api.models.OfferId
import com.lanlevan.lanlevan.models.Offer
import designtokens.LocalDesignTokens
import app.listeners.ResultListener
import app.offers3.OfferReactionSender
import app.flow.state.OffersState
import app.flow.state.TabsCompositeState
import reactions.OfferReactionDataHolder
import retailerstate.RetailerDetailState

public class OfferDetailContent(
    private val offersState: OffersState,
    private val tabsState: TabsCompositeState,
    private val listState: LazyListState,
    private val state: RetailerDetailState,
    private val onOfferTap: (OfferReactionSender) -> Unit,
    private val onFilterChanged: (String, Boolean) -> Unit,
    private val onCountChanged: (String, Int) -> Unit,
    private val createOfferEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
    private val analytics: ResultListener,
    private val referenceTime: Long,
    private val onItemAction: (Boost, Int) -> Unit,
    private val onDismiss: (BoostTier) -> Unit,
    private val onSearch: (BoostTier, Boolean) -> Unit,
    private val onBannerAction: (BoostType) -> Unit,
    private val onOfferClick2: (OfferId) -> Unit,
    private val onPromoApply: (OfferReactionDataHolder, String) -> Unit,
    private val onSortChanged: (Int, Int, String, String, Offer) -> ImpressionEvent,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        p2: Composer,
        p3: Int,
    ) {
        val b1 = LocalDesignTokens.current.colors.background
        val a2 = scope.maxHeight
        // Start the offers list scrolled up by half the available height
        val i = -with(LocalDensity.current) { (a2 / 2f).roundToPx() }
        val offers = offersState
        // The initial index and offset are used only when this state is first created, and later
        // recompositions keep the remembered position. A Ready state that is not Refreshing
        // restores its saved first visible index, while any other state starts at index 0.
        val offersListState = rememberLazyListState(
            if (offers is OffersState.Ready && offers !is OffersState.Ready.Refreshing) offers.content.firstVisibleIndex else 0,
            i,
        )
        val s = tabsState.selectedTab.key
        val g_ = Modifier.background(b1, RectangleShape).fillMaxWidth()
        LazyColumn(
            modifier = g_,
            state = listState,
            content = OfferListContent(
                state, tabsState, offersState, b1, listState, offersListState, i,
                onOfferTap, onFilterChanged, onCountChanged, createOfferEvent, analytics, referenceTime,
                onItemAction, onDismiss, onSearch, onBannerAction, scope,
                onOfferClick2, onPromoApply, s, onSortChanged,
            ),
        )
    }
}
