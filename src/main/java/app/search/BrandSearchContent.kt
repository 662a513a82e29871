/*
 * Renders the brand search screen body inside a padded column, choosing what to show from the
 * current SearchState. An empty state shows a placeholder with a retry action. A content state
 * sets up a scroll reset, a feedback dialog and a width-based size, then fills a lazy list through
 * searchResultItems, with almost every callback passed straight through. Any other state draws
 * nothing inside the column. Focus is driven separately by the shared focus flag.
 */
package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import search.state.SearchState
import app.brandsearch.BrandEvent
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

@Composable
fun BrandSearchContent(
    paddingValues: PaddingValues,
    focusState: MutableState<Boolean>,
    focusRequester: FocusRequester,
    searchState: SearchState,
    onRetry: () -> Unit,
    listState: LazyListState,
    onActionClick: (BrandEvent) -> Unit,
    focusManager: FocusManager,
    onBrandClick: (RawPartnerBrand, Int, Int, DataSource, List<String>) -> Unit,
    onOfferClick: (Offer, Int, Int, String, DataSource, List<String>) -> Unit,
    itemContent: @Composable (SlotItem, @Composable () -> Unit) -> Unit,
    onBrandItem: (Int, RawPartnerBrand, Int, DataSource, List<String>) -> ImpressionEvent,
    onOfferItem: (Int, Int, Offer, DataSource, List<String>) -> ImpressionEvent,
    onSuggestionSelect: (String, Int) -> Unit,
    onSuggestionImpression: (String, Int) -> ImpressionEvent,
    onSearchTermChange: (String) -> Unit,
    onItemClick: (Int, SearchItem) -> Unit,
    onItemLongClick: (Int, RemoteShopCardData) -> Unit,
    headerContent: @Composable (SlotItem, @Composable () -> Unit) -> Unit,
    footerContent: @Composable (SlotItem, @Composable () -> Unit) -> Unit,
    onItemBind: (Int, SearchItem) -> ImpressionEvent?,
    onSuspendEvent: suspend (OfferReactionData) -> Unit,
    onSuggestionClick: (String, Int) -> Unit
) {
    // Reading the flag here keys the effect below, so it restarts each time the flag flips; it
    // acts only when the flag becomes true, and setting it false does not clear focus.
    val focused = focusState.value
    // Requests focus whenever the focus flag changes
    LaunchedEffect(focused) {
        if (focusState.value) {
            focusRequester.requestFocus()
        }
    }
    // The caller's padding is applied first, then 16.dp more on each horizontal side.
    Column(modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
        when (searchState) {
            is SearchState.EmptyState -> {
                // The placeholder text and the retry callback travel together as one Pair.
                SearchBarPlaceholder(Modifier, Pair(searchState.searchBarPlaceholder, onRetry))
            }
            is SearchState.ContentState -> {
                // Keyed on the flag, this runs when the flag changes, so a flag that stays true
                // across recompositions scrolls to the top once, not on every recomposition.
                LaunchedEffect(searchState.scrollToTop) {
                    if (searchState.scrollToTop) {
                        listState.scrollToItem(0)
                    }
                }

                // The dialog state is rebuilt only when the feedback flag changes; the previously
                // remembered instance is then discarded.
                val feedbackState = remember(searchState.internalFeedbackEnabled) {
                    FeedbackDialogState(searchState.internalFeedbackEnabled)
                }

                FeedbackDialog(feedbackState, onActionClick)

                // Size chosen from the device width
                val configuration = LocalConfiguration.current
                val screenWidthDp = configuration.screenWidthDp
                // Remembered per width: for example, 360 gives 96.dp, 400 gives 106.dp and 481
                // gives 110.dp; the bounds 380 and 480 fall into the smaller bucket.
                val paddingSize: Dp = remember(screenWidthDp) {
                    when {
                        screenWidthDp <= 380 -> 96.dp
                        screenWidthDp <= 480 -> 106.dp
                        else -> 110.dp
                    }
                }

                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp)
                ) {
                    // The same listState that the scroll effect above uses is handed down, along
                    // with the feedbackState given to FeedbackDialog; arguments are positional, so
                    // their order must match searchResultItems.
                    searchResultItems(
                        searchState,
                        paddingSize,
                        focusManager,
                        listState,
                        onBrandClick,
                        onOfferClick,
                        itemContent,
                        onBrandItem,
                        onOfferItem,
                        onSuggestionSelect,
                        onSuggestionImpression,
                        feedbackState,
                        onSearchTermChange,
                        onItemClick,
                        onItemLongClick,
                        headerContent,
                        footerContent,
                        onItemBind,
                        onSuspendEvent,
                        onSuggestionClick
                    )
                }
            }
            else -> {
            }
        }
    }
}
