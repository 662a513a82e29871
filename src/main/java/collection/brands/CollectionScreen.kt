package collection.brands

import ads.model.Media
import analytics2.AnalyticsEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.offer.reaction.OfferReactionData
import app.collections.CollectionState
import compose.reaction.ReactionContainer
import designtokens.designTokens
import errors.CollectionErrorScreen
import impressions.ImpressionState
import rewards.errorview.displayErrorState
import scaffold.ScreenScaffold

/**
 * Item size of the carousel.
 */
val ItemWidth = 104f
val ItemHeight = 250f

/**
 * The brand collection screen (rewritten from its compiled-Compose form as an ordinary composable with the same
 * name, parameters and content). The navigation parameters are the function types the callers pass (the renamed
 * callback classes of the compiled form exist nowhere).
 * Dropped, no counterpart: ScreenSetup.configure(true, null) (the screen's system-bar setup; no such helper in the tree).
 */
@Composable
fun CollectionScreen(
    state: CollectionState,
    onBrandClick: (String) -> Unit,
    onOfferClick: (String) -> Unit,
    onReactionIconClick: suspend (OfferReactionData) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    onClickTorraRixItem: (String, Media) -> Unit,
    onOfferReactionClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    val lazyRowState = rememberLazyListState()
    // The app bar's measured bottom edge, saved across recreation (starts at 0).
    val savedState = rememberSaveable { mutableStateOf(0) }

    when (state) {
        is CollectionState.Initial -> {
            // While loading, only a status-bar-high strip in the background colour is drawn.
            Box(
                Modifier
                    .background(designTokens().background.fill)
                    .fillMaxWidth()
                    .statusBarsPadding()
            )
        }

        is CollectionState.Error -> {
            CollectionErrorScreen(state.invalidCollectionId, onBackPress)
        }

        is CollectionState.Success -> {
            // Sends collection_viewed with the collection id, name and priority.
            displayErrorState(
                AnalyticsEvent(
                    "collection_viewed",
                    mapOf(
                        "collection_id" to state.collectionId,
                        "collection_name" to state.title,
                        "collection_priority" to state.collectionPriority,
                    ),
                ),
                null,
            )
            ScreenScaffold(
                listState = lazyRowState,
                topBar = {
                    // READING: the app bar's WidthTracker reports to an impression state the screen does not have; the
                    // no-op one is passed, the measured value goes to savedState.
                    CollectionScaffold(onBackPress, ImpressionState.NO_OP, savedState, state)
                },
                header = { CollectionHeaderContent(state) },
                navigationIcon = { BackButtonContent(onBackPress) },
                content = {
                    item { BodyTextItem(state) }
                    // PENDING: the rest of the list builder, CollectionLazyColumnLambda(state,
                    // onClickTorraRixItem, 0, lazyRowState, onBrandClick, onOfferClick, onReactionIconClick,
                    // onReactionAvatarClick): its carousel row (OffersList -> CarouselItemContent: app.player/
                    // app.discover.carousel2 CarouselItem, ~65 errors), brand tiles (BoostBrandCard: BoostBadgeKt 24)
                    // and offer cards (OfferCard 12 + OfferListItem/ImpressionView, missing) are other-version chains
                    // of ~100+ errors; until then the screen shows the banner, title and body text.
                },
            )
            ReactionContainer.showReactionContainer(state.offerReactionState, onOfferReactionClick)
        }
    }
}
