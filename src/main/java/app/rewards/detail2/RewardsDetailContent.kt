/*
 * Lays out the body of the rewards detail screen by applying the caller's padding to a
 * BoxWithConstraints and passing the screen state, list state, sheet state and every callback
 * unchanged to RewardsDetailBoxContent. It keeps no state of its own, so all user events leave
 * through the lambdas the caller supplies. The analytics parameters build and return AnalyticsItem
 * or AnalyticsEvent values for the caller.
 */
package app.rewards.detail2

import analytics2.AnalyticsEvent
import analytics.AnalyticsItem
import analytics.AnalyticsOrigin
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import carditems.CardEntry
import carditems.CardItem
import carousel.CarouselItem
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import detailactions.DetailAction
import detailactions.DetailLink
import app.flow.state.ScreenState
import androidx.compose.foundation.lazy.LazyListState
import highlights.Highlight
import promotions.Promotion
import r1.c7_2
import reactions.Reaction
import support.ContentSupport

/**
 * onReaction is a suspend lambda, so anything that invokes it must do so from a coroutine or
 * another suspend function. trackInteraction, sectionEvent and the brand and offer builders return
 * analytics objects rather than Unit.
 */
@Composable
internal fun RewardsDetailContent(
    paddingValues: PaddingValues,
    state: ScreenState,
    onBack: () -> Unit,
    onPrimaryAction: () -> Unit,
    listState: LazyListState,
    onSecondaryAction: () -> Unit,
    onRetry: () -> Unit,
    onDetailAction: (DetailAction) -> Unit,
    onItemToggled: (String, Boolean) -> Unit,
    trackInteraction: (String, Int, Int, Boolean) -> AnalyticsEvent,
    onDetailLink: (DetailLink) -> Unit,
    onSectionToggled: (String, Boolean) -> Unit,
    onOfferClick: (Offer) -> Unit,
    onReaction: suspend (Reaction) -> Unit,
    onItemSelected: (String, Int) -> Unit,
    onFilterToggled: (String, Boolean) -> Unit,
    support: ContentSupport,
    onCardItemClick: (CardItem, Int) -> Unit,
    onCardEntryClick: (CardEntry) -> Unit,
    onCardEntryToggled: (CardEntry, Boolean) -> Unit,
    onHighlightClick: (Highlight) -> Unit,
    onCarouselItemShown: (CarouselItem, Int, AnalyticsOrigin) -> Unit,
    onCarouselItemClick: (CarouselItem) -> Unit,
    onPromotionClick: (Promotion) -> Unit,
    onDeepLink: (String) -> Unit,
    brandItem: (Int, RawPartnerBrand, String, String, Int) -> AnalyticsItem,
    brandEvent: (Int, RawPartnerBrand, String, String, Int) -> AnalyticsEvent,
    offerEvent: (Offer, Int, Int, String, String, Int) -> AnalyticsEvent,
    brandGridItem: (Int, Int, RawPartnerBrand, String, String) -> AnalyticsItem,
    offerGridItem: (Int, Int, Offer, String, String, Int) -> AnalyticsItem,
    offerRowItem: (Int, Int, String, String, Offer) -> AnalyticsItem,
    sectionEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
    onDismiss: () -> Unit,
    onUserClick: (User) -> Unit,
    sheetState: c7_2,
    onFooterAction: () -> Unit,
) {
    // The padding sits on the box itself, so the constraints its content measures against are what
    // remains after the insets are removed.
    BoxWithConstraints(modifier = Modifier.padding(paddingValues)) {
        // Arguments are passed by position, and several share a type: onBack, onPrimaryAction,
        // onSecondaryAction, onRetry, onDismiss and onFooterAction are all () -> Unit, and
        // onItemToggled, onSectionToggled and onFilterToggled are all (String, Boolean) -> Unit.
        // Swapping two of them would still compile but would route events to the wrong handler.
        RewardsDetailBoxContent(
            state,
            onBack,
            onPrimaryAction,
            listState,
            onSecondaryAction,
            onRetry,
            onDetailAction,
            onItemToggled,
            trackInteraction,
            onDetailLink,
            onSectionToggled,
            onOfferClick,
            onReaction,
            onItemSelected,
            onFilterToggled,
            support,
            onCardItemClick,
            onCardEntryClick,
            onCardEntryToggled,
            onHighlightClick,
            onCarouselItemShown,
            onCarouselItemClick,
            onPromotionClick,
            onDeepLink,
            brandItem,
            brandEvent,
            offerEvent,
            brandGridItem,
            offerGridItem,
            offerRowItem,
            sectionEvent,
            onDismiss,
            onUserClick,
            sheetState,
            onFooterAction,
        )
    }
}
