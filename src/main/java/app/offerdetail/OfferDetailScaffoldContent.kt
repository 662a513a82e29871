/*
 * Fills the offer detail lazy list in a fixed order: header, title, optional media, the retailers
 * block or its placeholder, a partner brand grid, the includes, excludes and limits sections, a
 * redemptions or retailers footer, then summary, details, disclaimers, a retailer button and a
 * footer. The flags on OfferDetailUiState and the nullable offer fields decide which items are
 * added. The single sizeState both chooses the grid's collapsed or expanded mode and is handed to
 * the grid's two actions, so a change to it rebuilds the list with the other mode.
 */
package app.offerdetail

import impressions.ImpressionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.offers.detail.OfferDetailUiState
import brandgrid.BrandGridTileCall
import brands.BrandItem
import kotlinx.coroutines.CoroutineScope
import scaffold.BrandGridMode
import scaffold.ScaffoldScrollState

class OfferDetailScaffoldContent(
    val offerState: OfferDetailUiState,
    val headerPadding: Float,
    val offerIndex: Int,
    val detailsModel: () -> Unit,
    val listState: ScaffoldScrollState,
    val pageKey: Int,
    val tracker: (BrandItem, Int) -> ImpressionEvent,
    val sizeState: MutableState<Boolean>,
    val onBrandClick: (BrandItem, Int) -> Unit,
    val coroutineScope: CoroutineScope,
    val selectedIndex: State<Int>,
    val onLinkClick: (String, String) -> Unit,
    val ctaMode: Int,
    val onRetailerClick: () -> Unit,
    val isExpandedState: MutableState<Dp>,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scaffold: LazyListScope) {
        val state = offerState
        val padding = headerPadding
        scaffold.item { OfferHeaderItem(state, padding) }
        val index = offerIndex
        scaffold.item { OfferTitleItem(index, state) }
        // Media appears when either the linear progress flag or the video ad flag is true.
        if (state.isDetailsLinearProgressVisible || state.hasVideoAd) {
            scaffold.item { OfferMediaItem(state, index) }
        }

        val data = state.retailers
        val redemptionsAllowed = state.redemptionsAllowed
        val shouldShowRedemptions = state.shouldShowRedemptions
        // A null or hidden retailers value adds only noRetailersItem, and afterRetailersItem can
        // only follow a shown retailers block.
        if (data == null || data.isHidden) {
            scaffold.item(content = OfferDetailSingletons.noRetailersItem)
        } else {
            val onRetailersClick = detailsModel
            scaffold.item { OfferRetailersItem(state, onRetailersClick, index) }
            // Either redemption flag is enough; shouldShowRedemptions false with
            // redemptionsAllowed true still adds the item.
            if (shouldShowRedemptions || redemptionsAllowed) {
                scaffold.item(content = OfferDetailSingletons.afterRetailersItem)
            }
        }

        val brands = state.offer.partnerBrands
        // The grid needs redemptionsAllowed and at least two brands, so a list of one brand, or
        // shouldShowRedemptions alone, adds nothing here.
        if (brands != null && (redemptionsAllowed && brands.size > 1)) {
            scaffold.item { PartnerBrandsItem(brands) }
            val arrangement = Arrangement.e
            val scrollState = this.listState
            val lazyListState = scrollState.lazyListState
            // The value is read once while the list is built, so the grid mode reflects sizeState
            // as of this build.
            val expanded = sizeState.value
            val gridMode = BrandGridMode.Collapsible(expanded)
            val brandClick = BrandClickHandler(onBrandClick)
            val selectedFlag = SetFlagTrueAction(0, sizeState)
            val brandLazy = ResetAndLaunchLambda(coroutineScope, sizeState, scrollState, selectedIndex)
            // BrandGridTileCall is given this same LazyListScope, so anything it emits lands
            // between the partner brands item and the sections below.
            BrandGridTileCall(
                scaffold,
                state.boosts,
                pageKey,
                lazyListState,
                "offer_detail_brand_row_index_",
                "offer_details",
                gridMode,
                arrangement,
                0L,
                brandClick,
                tracker,
                selectedFlag,
                brandLazy,
            )
            if (shouldShowRedemptions) {
                scaffold.item(content = OfferDetailSingletons.afterBrandsItem)
            }
        }

        val showIncludes = state.hasIncludesSection
        val linkCallback = onLinkClick
        val mode = ctaMode
        // Each of includes, excludes and limits needs its has-flag and non-null content; a true
        // flag with null content adds no item.
        if (showIncludes) {
            val includes = state.offer.includes
            if (includes != null) {
                scaffold.item { OfferIncludesItem(includes, linkCallback, mode, state) }
            }
        }
        if (state.hasExcludesSection) {
            val excludes = state.offer.excludes
            if (excludes != null) {
                scaffold.item { OfferExcludesItem(excludes, linkCallback, mode, state) }
            }
        }
        if (state.hasLimitsSection) {
            val limits = state.offer.limits
            if (limits != null) {
                scaffold.item { OfferLimitsItem(limits, linkCallback, mode) }
            }
        }

        // With neither redemption flag set, retailersFooterItem is added only when retailers were
        // shown; otherwise redemptionsItem is always added, even if retailers were hidden.
        if (!shouldShowRedemptions && !redemptionsAllowed) {
            if (data != null && !data.isHidden) {
                scaffold.item(content = OfferDetailSingletons.retailersFooterItem)
            }
        } else {
            scaffold.item(content = OfferDetailSingletons.redemptionsItem)
        }
        scaffold.item { OfferSummaryItem(state) }
        scaffold.item { OfferDetailsItem(state, index) }
        val terms = state.offer.disclaimer
        // Disclaimer and alcohol disclaimer items are each added only when their text is non-null.
        if (terms != null) {
            scaffold.item { OfferDisclaimerItem(terms, linkCallback, mode) }
        }
        val onClick = onRetailerClick
        scaffold.item { OfferRetailerButtonItem(onClick, mode) }
        val alcohol = state.offer.alcoholDisclaimer
        if (alcohol != null) {
            scaffold.item { AlcoholDisclaimerItem(alcohol, linkCallback, mode) }
        }
        val sizeModifier = isExpandedState
        // The footer stays the last item and receives the shared Dp state.
        scaffold.item { OfferFooterItem(state, linkCallback, mode, sizeModifier) }
    }
}
