package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brandsearch.BrandSearchViewModel
import com.lanlevan.lanlevan.discover.models.SortMode

/**
 * Hosts the brand search screen: gathers view model state and wires every tap, impression and
 * lifecycle callback into SearchScreenContent.
 */
@Composable
fun SearchScreen(
    viewModel: BrandSearchViewModel,
    searchQuery: String?,
    isOfferTabSelected: Boolean,
    onSearchBarPositioned: (Offset) -> Unit,
    onBrandTapped: (String) -> Unit,
    onOfferPreviewTapped: (String, Int, String) -> Unit,
    onOfferTapped: (String) -> Unit,
    onPlayTapped: () -> Unit,
    onShopTapped: (String) -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    onNoResultsTapped: () -> Unit,
    onBackTapped: () -> Unit,
) {
    // State
    val state by viewModel.results.collectAsStateWithLifecycle()
    val typedSearchTerm by viewModel.searchTermFlow.collectAsStateWithLifecycle()

    // searchQuery is the current route (BrandSearchScreen's call); isOfferTabSelected is the search
    // arguments' showKeyboard: the field takes the focus on entry.
    // Dropped (no counterpart in the tree): SearchQueryEffect, SearchModeEffect, SearchStartEffect,
    // ReselectionEffect (the view model clears the term on a reselection itself), SearchLifecycleCallback,
    // the brand card slots and the impression callbacks.
    SearchScreenContent(
        state = state,
        searchTerm = typedSearchTerm,
        onSearchTermChange = viewModel::search,
        focusOnStart = isOfferTabSelected,
        onSearchBarPositioned = onSearchBarPositioned,
        onBrandTapped = { brand, index, dataSource, matchTypes ->
            viewModel.trackBrandClick(index, index, dataSource, brand.brand, matchTypes)
            onBrandTapped(brand.brandId)
        },
        onOfferPreviewTapped = { offerId, index ->
            onOfferPreviewTapped(offerId, index, SortMode.NONE.analyticsValue)
        },
        onOfferTapped = { offer, index, dataSource ->
            viewModel.trackOfferClick(offer, index, index, SortMode.NONE.analyticsValue, dataSource, null)
            onOfferTapped(offer.id)
        },
        onRemoteItemTapped = viewModel::remoteResultClickEvent,
        onPlayTapped = onPlayTapped,
        onShopTapped = onShopTapped,
        onReactionAvatarClick = onReactionAvatarClick,
        onNoResultsTapped = {
            viewModel.trackNoResults()
            onNoResultsTapped()
        },
        onBackTapped = onBackTapped,
    )
}
