package app.rewards.detail2

import analytics2.AnalyticsEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.carousel.TorraRixItem
import app.boost.ui.BoostImpressionTracker
import app.discover.state.DiscoverScreenState
import app.discover.state.DisplayMode
import app.resources4.StringIds
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import impressions.ImpressionSource
import kotlinx.coroutines.flow.drop
import ui.strings.LocaleStrings

/**
 * The Discover home's body: a spinner while the first load runs; the load's error with a retry when nothing can be
 * shown; else the feed: the smart carousel (a swipe to an item is reported), the clubs, the collections, then the offers, then the brands (each
 * one per row, or [columnCount] per row in its section's grid mode).
 * A waiting snackbar message is shown once, then the state is told it was shown.
 */
@Composable
internal fun DiscoverScreenContent(
    paddingValues: PaddingValues,
    state: DiscoverScreenState,
    onError: () -> Unit,
    onRefresh: () -> Unit,
    listState: LazyListState,
    onDiscoverEventComplete: () -> Unit,
    navigateOffersDemographicsPrompt: () -> Unit,
    onUpdateBrandsDisplayMode: (DisplayMode) -> Unit,
    onBrandCategoryClick: (String) -> Unit,
    generateBrandCategoryClickEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
    onUpdateOffersDisplayMode: (DisplayMode) -> Unit,
    onOfferCategoryClick: (String) -> Unit,
    onClickOffer: (String) -> Unit,
    onReactionIconClick: (String) -> Unit,
    onReactionAvatarClick: (String) -> Unit,
    onClickClub: (String) -> Unit,
    onClickCollection: (String) -> Unit,
    boostImpressionTracker: BoostImpressionTracker,
    columnCount: Int,
    onClickBoost: (String) -> Unit,
    onToggleBoostHeader: () -> Unit,
    onUpdateBoostExpandedState: (Boolean) -> Unit,
    onUpdateBoostsDisplayMode: (DisplayMode) -> Unit,
    onClickTorraRixItem: (TorraRixItem, Int, ImpressionSource) -> Unit,
    onUserSwipeTorraRixItem: (TorraRixItem) -> Unit,
    onTabClick: (Int) -> Unit,
    onClickBrand: (String) -> Unit,
    generateBrandImpression: (String) -> AnalyticsEvent,
    generateBrandClickEvent: (String) -> AnalyticsEvent,
    generateOfferPreviewClickEvent: (String) -> AnalyticsEvent,
    generateBrandPreviewImpression: (String) -> AnalyticsEvent,
    generateBrandCardOfferPreviewImpression: (String) -> AnalyticsEvent,
    generateOfferAccordionOfferPreviewImpression: (String) -> AnalyticsEvent,
    generateOfferCategoryClickEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
    boostVisited: () -> Unit,
    navigateAbandonFlow: (String) -> Unit,
    scaffoldState: ScaffoldState,
    onResetSnackbarState: () -> Unit,
) {
    val message = state.snackbarMessage
    if (message != null) {
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message)
            onResetSnackbarState()
        }
    }
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        when {
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            state.errorMessage != null && state.offers.isEmpty() && state.brands.isEmpty() && state.clubs.isEmpty() &&
                state.collections.isEmpty() && state.carouselItems.isEmpty() -> Column(
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(LocaleStrings.stringResource(StringIds.discover_offers_loading_error_message))
                Button(onClick = onRefresh) { Text(LocaleStrings.stringResource(StringIds.try_again)) }
            }
            else -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                if (state.carouselItems.isNotEmpty()) {
                    item {
                        val carouselState = rememberLazyListState()
                        // A swipe is reported for the item the user brings to the front (not for the first one shown).
                        LaunchedEffect(carouselState, state.carouselItems) {
                            snapshotFlow { carouselState.firstVisibleItemIndex }
                                .drop(1)
                                .collect { index -> state.carouselItems.getOrNull(index)?.let(onUserSwipeTorraRixItem) }
                        }
                        LazyRow(
                            state = carouselState,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            itemsIndexed(state.carouselItems) { index, carouselItem ->
                                Card(
                                    modifier = Modifier
                                        .padding(start = if (index == 0) 16.dp else 0.dp)
                                        .clickable { onClickTorraRixItem(carouselItem, index, ImpressionSource.DISCOVER) },
                                ) {
                                    Text(carouselItem.imageInfo?.altText ?: carouselItem.id, modifier = Modifier.padding(16.dp))
                                }
                            }
                        }
                    }
                }
                if (state.clubs.isNotEmpty()) {
                    item {
                        Text(
                            LocaleStrings.stringResource(StringIds.clubs_discover_title),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    item {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
                            itemsIndexed(state.clubs) { _, club ->
                                Card(modifier = Modifier.clickable { onClickClub(club.clubId) }) {
                                    Column(modifier = Modifier.padding(16.dp)) {
                                        Text(club.clubName)
                                        Text(club.buttonText)
                                    }
                                }
                            }
                        }
                    }
                }
                if (state.collections.isNotEmpty()) {
                    item {
                        Text(
                            LocaleStrings.stringResource(StringIds.collections_title),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    item {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
                            itemsIndexed(state.collections) { _, collection ->
                                Card(modifier = Modifier.clickable { onClickCollection(collection.id) }) {
                                    Text(collection.name ?: collection.id, modifier = Modifier.padding(16.dp))
                                }
                            }
                        }
                    }
                }
                item {
                    Text(
                        LocaleStrings.stringResource(StringIds.discover_cyo_offers_header),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                val perRow = if (state.offersDisplayMode == DisplayMode.GRID) columnCount.coerceAtLeast(1) else 1
                itemsIndexed(state.offers.chunked(perRow)) { _, rowOffers ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        rowOffers.forEach { offer -> OfferCard(offer, Modifier.weight(1f), onClickOffer) }
                    }
                }
                if (state.brands.isNotEmpty()) {
                    item {
                        Text(
                            LocaleStrings.stringResource(StringIds.discover_cyo_brands_header),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    val brandsPerRow = if (state.brandsDisplayMode == DisplayMode.GRID) columnCount.coerceAtLeast(1) else 1
                    itemsIndexed(state.brands.chunked(brandsPerRow)) { _, rowBrands ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            rowBrands.forEach { brand -> BrandCard(brand, Modifier.weight(1f), onClickBrand) }
                        }
                    }
                }
            }
        }
    }
}

/** A brand of the feed: its name and category; a tap opens the brand's page. */
@Composable
private fun BrandCard(brand: RawPartnerBrand, modifier: Modifier, onClickBrand: (String) -> Unit) {
    Card(modifier = modifier.clickable { onClickBrand(brand.id) }) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(brand.name ?: brand.id)
            brand.category?.let { Text(it) }
        }
    }
}

@Composable
private fun OfferCard(offer: Offer, modifier: Modifier, onClickOffer: (String) -> Unit) {
    Card(modifier = modifier.clickable { onClickOffer(offer.id) }) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(offer.description ?: offer.offerDescription ?: offer.id)
            if (offer.pointsEarned > 0) Text(offer.pointsEarned.toString())
        }
    }
}
