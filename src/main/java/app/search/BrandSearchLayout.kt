/*
 * Passes each of its 23 parameters straight to SearchScreen in declaration order, adding no state
 * or logic of its own.
 */
package app.search

import androidx.compose.runtime.Composable
import app.brandsearch.BrandEvent
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import search.state.SearchState

@Composable
fun BrandSearchLayout(
    uiState: SearchState,
    searchTerm: String,
    onTermChange: (String) -> Unit,
    onKeyEvent: (p2.d_2) -> Unit,
    onBrandSelect: (RawPartnerBrand, Int, Int, DataSource, List<String>) -> Unit,
    onOfferSelect: (Offer, Int, Int, String, DataSource, List<String>) -> Unit,
    onQueryChange: (String) -> Unit,
    onItemClick: (Int, SearchItem) -> Unit,
    onItemLongClick: (Int, RemoteShopCardData) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    isExpanded: Boolean,
    headerContent: @Composable (SlotItem, @Composable () -> Unit) -> Unit,
    footerContent: @Composable (SlotItem, @Composable () -> Unit) -> Unit,
    emptyContent: @Composable (SlotItem, @Composable () -> Unit) -> Unit,
    onBrandItem: (Int, RawPartnerBrand, Int, DataSource, List<String>) -> ImpressionEvent,
    onOfferItem: (Int, Int, Offer, DataSource, List<String>) -> ImpressionEvent,
    onItemBind: (Int, SearchItem) -> ImpressionEvent?,
    onSuspendEvent: suspend (OfferReactionData) -> Unit,
    onSuggestionClick: (String, Int) -> Unit,
    onActionClick: (BrandEvent) -> Unit,
    onUiEvent: (String, Int) -> Unit,
    onSuggestionBind: (String, Int) -> ImpressionEvent
) {
    // The call is positional, so a reordering on either side can misroute values without a compile
    // error wherever parameters share a type. onTermChange and onQueryChange are both (String) ->
    // Unit, onSuggestionClick and onUiEvent are both (String, Int) -> Unit, and the header, footer
    // and empty slot lambdas share one signature. Any swap among these would still compile.
    SearchScreen(
        uiState,
        searchTerm,
        onTermChange,
        onKeyEvent,
        onBrandSelect,
        onOfferSelect,
        onQueryChange,
        onItemClick,
        onItemLongClick,
        onRetry,
        onDismiss,
        isExpanded,
        headerContent,
        footerContent,
        emptyContent,
        onBrandItem,
        onOfferItem,
        onItemBind,
        onSuspendEvent,
        onSuggestionClick,
        onActionClick,
        onUiEvent,
        onSuggestionBind
    )
}
