package collection.brands

import ads.model.Media
import analytics2.AnalyticsEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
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
                    // The app bar's WidthTracker reports to an impression state the screen does not have; the
                    // no-op one is passed, the measured value goes to savedState.
                    CollectionScaffold(onBackPress, ImpressionState.NO_OP, savedState, state)
                },
                header = { CollectionHeaderContent(state) },
                navigationIcon = { BackButtonContent(onBackPress) },
                content = {
                    item { BodyTextItem(state) }
                    // The featured brands and the offers, as CollectionLazyColumnLambda lays them out (each section only
                    // when it has items, the offers under the "offers for you" header); the brand tiles (BoostBrandCard) and
                    // offer cards (OfferCard) of its other-version chain exist nowhere, so each shows in a plain card:
                    // the brand's name, the offer's text and points. A tap opens the brand's or offer's page.
                    if (state.brands.isNotEmpty()) {
                        item {
                            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
                                items(state.brands) { brand ->
                                    Card(Modifier.clickable { onBrandClick(brand.brand.id) }) {
                                        Text(brand.brand.name ?: brand.brand.id, Modifier.padding(12.dp))
                                    }
                                }
                            }
                        }
                    }
                    if (state.offerData.offers.isNotEmpty()) {
                        item {
                            Text(stringResource(R.string.offers_for_you), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                        }
                    }
                    items(state.offerData.offers) { item ->
                        val offer = item.offerItemState.offer
                        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onOfferClick(offer.id) }) {
                            Column(Modifier.padding(12.dp)) {
                                Text(offer.description ?: offer.offerDescription ?: offer.id)
                                if (offer.pointsEarned > 0) Text(offer.pointsEarned.toString())
                            }
                        }
                    }
                },
            )
            ReactionContainer.showReactionContainer(state.offerReactionState, onOfferReactionClick)
        }
    }
}
