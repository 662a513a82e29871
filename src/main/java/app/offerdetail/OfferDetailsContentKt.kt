/*
 * Lays out the offers screen as a scaffold with a back-navigating top bar over OffersContent,
 * which receives the state, the list state, the pull-refresh state and the click and analytics
 * callbacks. One LazyListState is created here and shared by the lifecycle forwarder, the content
 * and the event handler, so an event can move the same list the user sees. Each new RefreshState
 * drives the refresh indicator and also restarts the effect that hands that event to
 * consumeOffersEvent.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import offeractions.CategoryTapLambdaPlaceholder
import offeractions.OfferCallbackAdapterPlaceholder
import offeractions.OfferLambdaAdapterPlaceholder
import offeractions.OfferSelectLambdaPlaceholder
import app.offers.ui2.RefreshActionAdapter
import app.offers.ui2.SingleArgActionAdapter
import offeractions.SwitchableActionPlaceholder
import app.flow.state.OffersState
import offerlistclicks.TitleLambdaPlaceholder
import app.nav.graph.NavigateUpReference
import app.offers.detail.RefreshState
import reactions.AppBarLambdaPlaceholder
import reselection.ScrollToTopOnReselect
import scaffolding.AppScaffold
import app.offerdetail.LifecycleEventForwarder

object OfferDetailsContentKt {
    @JvmStatic
    @Composable
    fun OfferDetailsContent(
        state: OffersState,
        event: RefreshState,
        onBackPressed: NavigateUpReference,
        onRefresh: RefreshActionAdapter,
        onOfferClicked: TitleLambdaPlaceholder,
        onReactionAvatarClick: AppBarLambdaPlaceholder,
        onUpdateOffersDisplayMode: SingleArgActionAdapter,
        onOfferCategoryClick: SwitchableActionPlaceholder,
        onReactionIconClick: OfferLambdaAdapterPlaceholder,
        generateOfferAccordionOfferPreviewImpression: OfferSelectLambdaPlaceholder,
        generateOfferCategoryClickEvent: CategoryTapLambdaPlaceholder,
        onEventConsumed: OfferCallbackAdapterPlaceholder,
    ) {
        // Recomputed only when state changes; a Ready.Empty state turns content off, and every
        // other state turns it on.
        val showContent = remember(state) { state !is OffersState.Ready.Empty }
        val listState = rememberLazyListState()
        LifecycleEventForwarder(listState, ScrollToTopOnReselect.ListScrollToTopOnReselect)
        // The indicator shows refreshing only while event is RefreshState.Refreshing, and a pull
        // calls onRefresh.
        val pullRefreshState = rememberPullRefreshState(event is RefreshState.Refreshing, onRefresh)
        AppScaffold(
            topBar = { OffersTopBar(onBackPressed) },
            content = {
                OffersContent(
                    pullRefreshState,
                    showContent,
                    state,
                    listState,
                    event,
                    onUpdateOffersDisplayMode,
                    onOfferCategoryClick,
                    onReactionAvatarClick,
                    generateOfferCategoryClickEvent,
                    onOfferClicked,
                    onReactionIconClick,
                    generateOfferAccordionOfferPreviewImpression
                )
            }
        )
        // Keyed on event, so each new event cancels the previous handling and starts it again with
        // the latest one.
        LaunchedEffect(event) {
            consumeOffersEvent(event, listState, onEventConsumed)
        }
    }
}
