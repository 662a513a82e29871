/*
 * Shows loaded clubs as a horizontally scrolling row of cards and wraps each card in an impression
 * view carrying its own event. Club and offer clicks are routed to navigation callbacks.
 * OffersScreen creates the row and hands item building to ClubOffersList, passing one
 * LazyListState that the row scrolls and each impression view receives. ClubsItemSpacer is a row
 * with the same padding and spacing but no items.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.club.events.ClubsCtaImpressionEvent
import app.clubs.model.ClubsCtaState
import impressions.ImpressionSource
import impressions2.ImpressionView
import app.ui.testing.testTag

/** Lays out the row of club offers; nothing is shown until the clubs are loaded. */
@Composable
fun OffersScreen(
    state: ClubsCtaState,
    impressionSource: ImpressionSource,
    impressionExtras: Map<String, Any> = LinkedHashMap(),
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onNavigateToClub: (String, Boolean) -> Unit,
    onNavigateToOffer: (String) -> Unit,
) {
    // Any state other than Loaded emits nothing, so no row is composed until the clubs arrive.
    if (state is ClubsCtaState.Loaded) {
        LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .testTag("clubs_item", false),
            state = listState,
            contentPadding = PaddingValues(16.dp, 0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The entry point is fixed to "me" here, so every event from this screen reports that
            // location.
            ClubOffersList(
                state = state,
                entryPointLocation = "me",
                impressionSource = impressionSource,
                impressionExtras = impressionExtras,
                horizontalScrollState = listState,
                onNavigateToClub = onNavigateToClub,
                onNavigateToOffer = onNavigateToOffer,
            )
        }
    }
}

@Composable
fun ClubsItemSpacer(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // This row uses the same 16dp side padding and 16dp gap as the offers row, but the content
    // lambda adds no items.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(16.dp, 0.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) { }
}

/**
 * Must be called from a lazy list builder; the scroll state passed in should be the one the
 * enclosing list uses, as OffersScreen does.
 */
fun LazyListScope.ClubOffersList(
    state: ClubsCtaState.Loaded,
    entryPointLocation: String,
    impressionSource: ImpressionSource,
    impressionExtras: Map<String, Any>,
    horizontalScrollState: LazyListState,
    onNavigateToClub: (String, Boolean) -> Unit,
    onNavigateToOffer: (String) -> Unit,
) {
    // Each key puts the position in front of clubId, so the same club at two positions gets two
    // keys; for example, index 2 and id "abc" give "2:abc".
    items(
        count = state.clubs.size,
        key = { index -> state.clubs[index].let { club ->
                "$index:${club.clubId}"
            }
        }
    ) { index ->
        val club = state.clubs[index]
        // impressionId repeats the item key, for example "0:abc" for the first club, and
        // onImpression is null, so only the event is supplied.
        ImpressionView(
            impressionId = "$index:${state.clubs[index].clubId}",
            impressionEvent = ClubsCtaImpressionEvent(
                clubId = club.clubId,
                clubName = club.clubName,
                position = index,
                impressionSource = impressionSource,
                entryPoint = entryPointLocation,
                isEnrolled = club.isEnrolled,
                extraMetadata = impressionExtras,
            ),
            scrollState = horizontalScrollState,
            onImpression = null,
        ) {
            // This runs in the item's LazyItemScope, which ClubSectionContent needs for
            // fillParentMaxWidth.
            ClubSectionContent(
                state = state,
                club = club,
                index = index,
                onOfferClick = onNavigateToOffer,
                onClubClick = onNavigateToClub,
                impressionSource = impressionSource,
                impressionExtras = impressionExtras,
                entryPointLocation = entryPointLocation,
            )
        }
    }
}
