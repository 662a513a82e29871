/*
 * Builds the nearby retailer offers screen in Compose, plus two small standalone pieces for
 * headers and titles. OfferTabsScreen wraps everything in a Scaffold whose top bar is the merch
 * order header, then stacks an optional tab bar above the offer content. The retailer state
 * decides what sits above the content. The offer and tab states and most callbacks flow straight
 * into OfferDetailContent through one handler bundle. BoostHeader and TitleOrSubtitle take no
 * screen state and can be used on their own.
 */
package app.merchandise.ui

import app.offers.ui2.OneArgActionAdapter
import app.offers.ui2.SingleArgActionAdapter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.boost2.BoostCompositeState
import app.search.ForwardingCallback
import app.search.ImpressionAdapter
import app.referral.ui.ComposeContentWrapper
import brandimage.CircleBrandImage
import designtokens.DesignTokensHolder
import discover.ui.DiscoverDualAction
import discoverui.NewDiscoverViewModel
import app.onboarding2.ModeSwitchFunction
import app.receiptdetail.nav.ReceiptDetailNavigateUpSwitchAction
import app.nearby.NearbyRetailerState
import app.offers3.CategoryImpressionTracker
import app.offers3.OfferReactionSender
import app.offers3.OfferReactionSetter
import app.offers3.OfferTabSelector
import app.retailer.navigation.OfferIdAdapter
import app.flow.state.OffersState
import app.flow.state.TabsCompositeState
import q2.q0_2
import reactions.ReactionAvatarClickListener
import app.style.wego.WeGoStyleDefaults
import ui.tabs.TabBar
import app.pointicon.TextComponent

/**
 * Holds no state of its own apart from list scroll; the retailer, offer and tab states all come
 * from the caller.
 */
@Composable
fun OfferTabsScreen(
    state: NearbyRetailerState,
    offerTabState: OffersState,
    tabsState: TabsCompositeState,
    onTabClick: OneArgActionAdapter,
    onClickOffer: OfferIdAdapter,
    onClickBoost: DiscoverDualAction,
    onToggleBoostHeaderExpansion: ForwardingCallback,
    onUpdateBoostExpandedState: ImpressionAdapter,
    onUpdateBoostsDisplayMode: SingleArgActionAdapter,
    onUpdateOffersDisplayMode: ModeSwitchFunction,
    onOfferCategoryClick: OfferReactionSetter,
    onReactionIconClick: OfferReactionSender,
    onReactionAvatarClick: ReactionAvatarClickListener,
    onCharge: (String, Boolean) -> Unit,
    generateOfferAccordionOfferPreviewImpression: OfferTabSelector,
    generateOfferCategoryClickEvent: CategoryImpressionTracker,
    onBackPressed: ReceiptDetailNavigateUpSwitchAction,
) {
    // The body is offset first by the Scaffold's inner padding, so it clears the top bar, and then
    // by another 16dp at the top.
    Scaffold(
        topBar = {
            MerchOrderHeader(onBackPressed, state)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(top = 16.dp)
        ) {
            // Remembered so the scroll position survives recomposition; it is created here and
            // handed to OfferDetailContent, which draws the list.
            val lazyListState = rememberLazyListState()
            // Passed on below as the state of OfferDetailPreviewParameters.
            val spaceBetweenSections = NewDiscoverViewModel()
            val dimension2 = q0_2.j
            // Only the retailer state chooses what sits above the offer content; states other than
            // loading and success leave that slot empty.
            when (state) {
                is NearbyRetailerState.RetailerLoading -> {
                    // Keeps a 36dp gap above the content while the retailer is loading.
                    Spacer(modifier = Modifier.height(36.dp))
                }
                is NearbyRetailerState.RetailerSuccess -> {
                    // The tab bar is only shown once the boosts have loaded
                    if (state.boosts is BoostCompositeState.Loaded) {
                        // onTabClick is used only by this tab bar, so tab clicks have no target
                        // while the bar is hidden.
                        val tabs = tabsState.visibleTabs
                        TabBar(tabs = tabs, tabItemContent = { app.merchandise.ui.TabItemContent(onTabClick) }, tabsState.selectedIndex)
                    }
                }
                else -> {}
            }
            Box {
                // Two callbacks are renamed here: generateOfferAccordionOfferPreviewImpression
                // becomes onOfferCardImpression and generateOfferCategoryClickEvent becomes
                // onOfferCategoryClickEvent, so look for those names inside the content.
                OfferDetailContent(
                    offersState = offerTabState,
                    tabsState = tabsState,
                    eventHandlers =
                        OfferDetailContentEventHandlers(
                            onReactionAvatarClick = onReactionAvatarClick,
                            onUpdateOffersDisplayMode = onUpdateOffersDisplayMode,
                            onClickOffer = onClickOffer,
                            onReactionIconClick = onReactionIconClick,
                            onClickBoost = onClickBoost,
                            onToggleBoostHeaderExpansion = onToggleBoostHeaderExpansion,
                            onUpdateBoostExpandedState = onUpdateBoostExpandedState,
                            onUpdateBoostsDisplayMode = onUpdateBoostsDisplayMode,
                            onOfferCategoryClick = onOfferCategoryClick,
                            onOfferCardImpression = generateOfferAccordionOfferPreviewImpression,
                            onOfferCategoryClickEvent = generateOfferCategoryClickEvent,
                        ),
                    previewParameters =
                        OfferDetailPreviewParameters(
                            state = spaceBetweenSections,
                            paddingValues = dimension2,
                        ),
                    nearbyRetailerState = state,
                    lazyListState = lazyListState,
                )
            }
        }
    }
}

@Composable
fun BoostHeader(elevation: Float) {
    // The elevation value is used as a minimum height in dp, not as a shadow: 24f gives a row at
    // least 24.dp tall, stretched to full width inside 16dp of side padding.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .heightIn(min = elevation.dp)
    ConstraintLayout(modifier = modifier) {
        ComposeContentWrapper()
    }
}

// Shows the image when one is given, otherwise falls back to a single line of text
@Composable
fun TitleOrSubtitle(imageUrl: String?, fallbackText: String?) {
    // A null, empty or whitespace-only URL such as "  " falls through to the text branch.
    if (imageUrl != null && imageUrl.isNotBlank()) {
        val modifier = Modifier.size(80.dp)
        // The image is always drawn at a fixed 80dp size.
        CircleBrandImage(imageUrl, null, modifier)
    } else {
        // Style and color are read from composition locals, so they follow whatever theme and
        // tokens the caller provides.
        val textStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.typography.body
        val textColor = DesignTokensHolder.designTokensLazy.current.text.primary()
        TextComponent(text = fallbackText, color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle,
        )
    }
}
