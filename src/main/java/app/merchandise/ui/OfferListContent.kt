/*
 * Fills the retailer detail lazy list according to the detail state and the selected tab. A
 * Loading state yields a single loading item. Otherwise the Offers tab adds the offer section plus
 * a shared footer, and the Boosts tab adds boost items, but only once the state is Loaded.
 * Callbacks from the screen are passed through, and some are first wrapped in small adapters that
 * bind the sort key or an extra argument.
 */
package app.merchandise.ui

import analytics2.AnalyticsEvent
import impressions.ImpressionEvent
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import boostanalytics.BoostSource
import app.boost3.Boost
import app.boost3.BoostTier
import feed.displaymodes.BoostType
import callbacks.OfferIdCallback
import com.eldatra.data.offers.api.models.OfferId
import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionSource
import lazysections.boostItems
import lazysections.offerItems
import app.listeners.ResultListener
import app.offers3.OfferReactionSender
import offermodels.RetailerTab
import app.flow.state.OffersState
import app.flow.state.TabsCompositeState
import reactions.OfferReactionDataHolder
import retailerstate.RetailerDetailState
import tracking.TrackingDefaults

internal class OfferListContent(
    private val state: RetailerDetailState,
    private val tabsState: TabsCompositeState,
    private val offersState: OffersState,
    private val backgroundColor: Color,
    private val listState: LazyListState,
    private val offersListState: LazyListState,
    private val scrollOffset: Int,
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
    private val boxScope: BoxWithConstraintsScope,
    private val onOfferClick: (OfferId) -> Unit,
    private val onPromoApply: (OfferReactionDataHolder, String) -> Unit,
    private val sortKey: String,
    private val onSortChanged: (Int, Int, String, String, Offer) -> ImpressionEvent,
) : (LazyListScope) -> Unit {

    /**
     * Runs each time the lazy column builds its content, so the branch taken follows the current
     * state and tab. A tab other than Offers or Boosts, or Boosts before the state is Loaded, adds
     * no items at all.
     */
    override fun invoke(scope: LazyListScope) {
        val state = state
        if (state is RetailerDetailState.Loading) {
            scope.item(content = composableLambdaInstance(-413436342, true, LoadingItem(boxScope, 0)))
        } else {
            val selectedTab = tabsState.selectedTab
            // This branch does not check for Loaded, because offerItems receives offersState and
            // works from that instead of the detail state.
            if (selectedTab == RetailerTab.Offers) {
                scope.offerItems(
                    offersState,
                    backgroundColor,
                    listState,
                    offersListState,
                    scrollOffset,
                    onOfferTap,
                    onFilterChanged,
                    OfferIdCallback(1, onOfferClick),
                    PromoApplyCallback(onPromoApply, sortKey, null),
                    onCountChanged,
                    OfferSortSelector(onSortChanged, sortKey),
                    createOfferEvent,
                    ImpressionSource.RETAILER_DETAIL,
                )
                // Added after the offer items, so it sits at the end of the offers section.
                scope.item(content = RetailerDetailSingletons.offersFooter)
            } else if (selectedTab == RetailerTab.Boosts && state is RetailerDetailState.Loaded) {
                scope.boostItems(
                    state.boosts,
                    BoostSource.RETAILER_DETAIL,
                    TrackingDefaults.properties,
                    listState,
                    analytics,
                    3,
                    referenceTime,
                    onItemAction,
                    onDismiss,
                    onSearch,
                    onBannerAction,
                )
            }
        }
    }
}
