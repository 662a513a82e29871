package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.brandcard.BrandCardData
import app.brandimage.NetworkImage
import app.resources4.StringIds
import app.search2.ShopMerchant
import app.search3.RemoteBrandCardData
import app.search3.RemoteBrandGridData
import app.search3.RemoteDividerData
import app.search3.RemoteHeaderData
import app.search3.RemoteOfferCardData
import app.search3.RemotePlayCardData
import app.search3.RemoteShopCardData
import app.search3.SearchItem
import app.searchbar.SearchBar
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer
import search.state.SearchState
import ui.strings.LocaleStrings

/**
 * The brand search screen's body (written from SearchScreen's call; none stands in the tree): a back
 * button and the search field (its placeholder from the state; [focusOnStart] focuses it on entry;
 * its position is reported to [onSearchBarPositioned]), then by [state]: a spinner while landing or
 * remote results load; the landing brands (or shop merchants); the remote results by card kind
 * (brand, brand grid, offer, play, shop, header, divider); or, with no results, the no-results
 * text and the state's label, a button to [onNoResultsTapped] when the state may navigate.
 */
@Composable
internal fun SearchScreenContent(
    state: SearchState,
    searchTerm: String,
    onSearchTermChange: (String) -> Unit,
    focusOnStart: Boolean,
    onSearchBarPositioned: (androidx.compose.ui.geometry.Offset) -> Unit,
    onBrandTapped: (BrandCardData, Int, DataSource?, List<String>?) -> Unit,
    onOfferPreviewTapped: (String, Int) -> Unit,
    onOfferTapped: (Offer, Int, DataSource) -> Unit,
    onRemoteItemTapped: (Int, SearchItem) -> Unit,
    onPlayTapped: () -> Unit,
    onShopTapped: (String) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    onNoResultsTapped: () -> Unit,
    onBackTapped: () -> Unit,
) {
    // Remembered so the same requester stays attached to the search bar across recompositions.
    val focusRequester = remember { FocusRequester() }
    if (focusOnStart) {
        // Runs once on entry, after composition, when the requester is already attached. If
        // focusOnStart goes false and then true again, focus is requested again.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    val listState = rememberLazyListState()
    // A new query's first results start at the top.
    if (state is SearchState.ContentState && state.scrollToTop) {
        // Keyed on the state: each new ContentState that asks for it jumps to the top without
        // animation, while an equal state does not jump again.
        LaunchedEffect(state) { listState.scrollToItem(0) }
    }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackTapped) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = LocaleStrings.stringResource(StringIds.navigate_up_description),
                )
            }
            SearchBar(
                value = searchTerm,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onGloballyPositioned { coordinates -> onSearchBarPositioned(coordinates.positionInRoot()) },
                placeholder = state.searchBarPlaceholder,
                onValueChange = onSearchTermChange,
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            when (state) {
                is SearchState.Empty -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(LocaleStrings.stringResource(StringIds.no_results_found))
                    // A button to the discover screen only when the state allows navigation;
                    // otherwise the label is plain text.
                    if (state.shouldNavToDiscover) {
                        TextButton(onClick = onNoResultsTapped) { Text(state.noResultLabel) }
                    } else {
                        Text(state.noResultLabel)
                    }
                }

                is SearchState.ContentState.LandingState.LandingContentState.Loading,
                is SearchState.ContentState.LandingState.PlainLandingState.Loading,
                is SearchState.ContentState.RemoteContentState.Loading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

                is SearchState.ContentState.LandingState.LandingContentState.Show -> LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    headerItem(state)
                    // Lazy keys must be unique within the list: a repeated brandId throws. Keys
                    // also keep each row's state when rows reorder.
                    itemsIndexed(state.landingItems, key = { _, brand -> brand.brandId }) { index, brand ->
                        BrandRow(brand, index, null, null, onBrandTapped, onOfferPreviewTapped)
                    }
                }

                is SearchState.ContentState.LandingState.PlainLandingState.Show -> LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    headerItem(state)
                    // merchant.id must be unique in the landing list for the same reason.
                    itemsIndexed(state.landingItems, key = { _, merchant -> merchant.id }) { _, merchant ->
                        MerchantRow(merchant)
                    }
                }

                is SearchState.ContentState.RemoteContentState.Show -> LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    headerItem(state)
                    // No keys here, so remote rows are matched by position.
                    itemsIndexed(state.remoteItems) { index, item ->
                        Column(modifier = Modifier.padding(bottom = item.count.dp)) {
                            when (item) {
                                is RemoteBrandCardData -> BrandRow(item.data, index, item.dataSource, item.matchTypes, { brand, i, source, matchTypes ->
                                    onRemoteItemTapped(i, item)
                                    onBrandTapped(brand, i, source, matchTypes)
                                }, onOfferPreviewTapped)

                                is RemoteBrandGridData -> item.brands.forEach { brandItem ->
                                    BrandRow(brandItem.data, index, brandItem.dataSource, brandItem.matchTypes, { brand, i, source, matchTypes ->
                                        onRemoteItemTapped(i, brandItem)
                                        onBrandTapped(brand, i, source, matchTypes)
                                    }, onOfferPreviewTapped)
                                }

                                is RemoteOfferCardData -> item.data?.let { offerState ->
                                    OfferRow(offerState.offer, index, {
                                        onRemoteItemTapped(index, item)
                                        onOfferTapped(offerState.offer, index, item.dataSource)
                                    }, onReactionAvatarClick)
                                }

                                is RemotePlayCardData -> TitledRow(item.data.imageUrl, item.data.title, item.data.subtitle) {
                                    onRemoteItemTapped(index, item)
                                    onPlayTapped()
                                }

                                is RemoteShopCardData -> TitledRow(item.data.imageUrl, item.data.title, item.data.subTitle) {
                                    onRemoteItemTapped(index, item)
                                    // A shop card with no deep link still reports the tap but
                                    // opens nothing.
                                    item.deepLink?.let(onShopTapped)
                                }

                                is RemoteHeaderData -> Text(
                                    item.data.title,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                )

                                is RemoteDividerData -> Divider(modifier = Modifier.padding(vertical = 8.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The state's header (the category title or the result count), when it has one. */
private fun LazyListScope.headerItem(state: SearchState.ContentState) {
    // With no headerText, no header item is added and the list starts with its first result.
    val header = state.headerText ?: return
    item { Text(header, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
}

/** A brand: logo, name, points per dollar and offer count; its offer pair below, each opening the offer's preview. */
@Composable
private fun BrandRow(
    brand: BrandCardData,
    index: Int,
    dataSource: DataSource?,
    matchTypes: List<String>?,
    onBrandTapped: (BrandCardData, Int, DataSource?, List<String>?) -> Unit,
    onOfferPreviewTapped: (String, Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onBrandTapped(brand, index, dataSource, matchTypes) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A missing image or name is passed on as an empty string.
            NetworkImage(modifier = Modifier.size(48.dp), url = brand.brandImage.orEmpty(), contentDescription = brand.brandName)
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(brand.brandName.orEmpty(), fontWeight = FontWeight.Bold)
                brand.pointsPerDollarText?.let { Text(it) }
            }
        }
        // Both offers of the pair are shown, each opening its own preview.
        brand.tinyOfferPair?.let { (first, second) ->
            Spacer(modifier = Modifier.height(4.dp))
            listOf(first, second).forEach { offer ->
                Text(
                    text = listOfNotNull(offer.description, offer.pointsLabel).joinToString(" · "),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOfferPreviewTapped(offer.offerId.value, index) }
                        .padding(vertical = 4.dp),
                )
            }
        }
    }
}

/** An offer: image, description and points; its likes line opens who liked it. */
@Composable
private fun OfferRow(offer: Offer, index: Int, onClick: () -> Unit, onReactionAvatarClick: (String, Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(modifier = Modifier.size(56.dp), url = offer.image.orEmpty(), contentDescription = null)
        Column(modifier = Modifier.padding(start = 12.dp)) {
            // With no description this shows empty text, where the discover feed's card falls back
            // to the id.
            Text(offer.description ?: offer.offerDescription ?: "")
            if (offer.pointsEarned > 0) Text(offer.pointsEarned.toString(), fontWeight = FontWeight.Bold)
            // Only the first reaction type's count is used, with 0 when there are none. The line
            // is hidden at 0, and a tap passes that same count on.
            val likes = offer.reactions?.reactions?.values?.firstOrNull()?.count ?: 0
            if (likes > 0) {
                Text(
                    text = "\u2665 $likes",
                    modifier = Modifier.clickable { onReactionAvatarClick(offer.id, likes) },
                )
            }
        }
    }
}

/** A play or shop tile: image, title and subtitle. */
@Composable
private fun TitledRow(imageUrl: String, title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title serves as the image's description.
        NetworkImage(modifier = Modifier.size(56.dp), url = imageUrl, contentDescription = title)
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle)
        }
    }
}

/** A shop merchant of the shop search's landing: icon, name and award. */
@Composable
private fun MerchantRow(merchant: ShopMerchant) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(modifier = Modifier.size(40.dp), url = merchant.iconUrl, contentDescription = merchant.name)
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(merchant.name, fontWeight = FontWeight.Bold)
            Text(merchant.awardDisplayText)
        }
    }
}
