/*
 * Builds the product-picking screen in two overloads. The outer one reads the search state: an
 * error shows a generic error screen, and loading shows a filler box. On success it builds a
 * Scaffold with the search field on top, a confirm button as the floating button, and the other
 * overload as content. That content overload draws a loading box, the empty page, or a heading
 * over a two-column product grid. One remembered LazyGridState is shared by both, so scrolling the
 * grid is what clears focus in the outer overload.
 */
package app.melrelin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Button
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error3.ErrorContentProvider
import app.productui.ProductGridItem
import app.resources4.StringIds
import app.searchbar.PageState
import app.shopping.CatalogDisplayItem
import app.ui.components.FillWidthBox
import jaltero.ProductSearchState
import ui.error.ErrorScreen
import ui.strings.LocaleStrings

/**
 * Content of the success branch. It casts state to ProductSearchSuccess; the outer overload passes
 * only a state it has already matched as success, so the cast holds there.
 */
@Composable
internal fun ProductSelectionScreen(
    state: ProductSearchState,
    gridState: LazyGridState,
    onItemClick: (CatalogDisplayItem) -> Unit,
    scaffoldPadding: PaddingValues,
) {
    // scaffoldPadding is the Scaffold's inner padding, which keeps the content clear of the top
    // bar.
    Column(modifier = Modifier.padding(scaffoldPadding)) {

        // The choice depends on the results page alone; search errors and loading are handled by
        // the outer overload.
        when (val searchResultState = (state as ProductSearchState.ProductSearchSuccess).searchResultState) {
            is PageState.LoadingState -> {
                FillWidthBox()
            }
            is PageState.Empty -> {
                // The empty page's image and texts; the image fills the width with the same 1f
                // fraction the grid gets.
                Column(modifier = Modifier.fillMaxSize(1f).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(searchResultState.image), contentDescription = searchResultState.contentDescription)
                    // title and subtitle are optional: a null one adds no Text at all.
                    searchResultState.title?.let { Text(it, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center) }
                    searchResultState.subtitle?.let { Text(it, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center) }
                }
            }
            is PageState.Success -> {
                Text(
                    text = LocaleStrings.stringResource(StringIds.correct_receipt_choose_product),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .testTag("partner_product_grid_heading"),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Two fixed columns. gridState is the outer listState, so scrolling this grid sets
                // isScrollInProgress there and triggers the focus and keyboard clearing.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(1f)
                        .testTag("partner_product_grid"),
                    state = gridState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                ) {
                    val shoppingItems: List<CatalogDisplayItem> = searchResultState.items
                    // Keys come from ProductGridKeyFunction, which puts the index before the
                    // barcode, so two items with the same barcode still get distinct keys. A tile
                    // is marked selected when it equals state.selectedItem by ==, and tapping it
                    // passes that item to onItemClick.
                    itemsIndexed(
                        items = shoppingItems,
                        key = ProductGridKeyFunction,
                    ) { _, item1 ->
                        ProductGridItem(
                            item1,
                            Modifier,
                            item1 == state.selectedItem,
                        ) { onItemClick(item1) }
                    }
                }
            }
        }
    }
}

@Composable
internal fun ProductSelectionScreen(
    uiState: ProductSearchState,
    onRetry: () -> Unit,
    onSearchBarFocusChanged: (Boolean) -> Unit,
    onSearchTermUpdate: (String) -> Unit,
    onSelectItem: (CatalogDisplayItem) -> Unit,
    onProductSelectionConfirmed: (String, String, String) -> Unit
) {
    // Remembered so one requester persists across recompositions; it is attached to the search
    // field through ReceiptSearchField.
    val focusRequester = remember { FocusRequester() }
    // The remembered grid state keeps the scroll position and is passed down to the grid.
    val listState = rememberLazyGridState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Scrolling the list drops focus and hides the keyboard.
    if (listState.isScrollInProgress) {
        // isScrollInProgress is snapshot state, so this check reruns when scrolling starts. force
        // = true clears focus even if the focused field would refuse to give it up.
        focusManager.clearFocus(true)
        // The controller can be null, and then only focus is cleared.
        keyboardController?.hide()
    }

    when (uiState) {
        is ProductSearchState.ProductSearchError -> {
            // The error screen's back action is wired to onRetry.
            ErrorScreen(
                ErrorContentProvider.genericError,
                Modifier.fillMaxWidth(),
                onBack = onRetry
            )
        }

        is ProductSearchState.ProductSearchLoading -> {
            FillWidthBox()
        }

        is ProductSearchState.ProductSearchSuccess -> {
            // The confirm button sits docked at the end, and drawer swipes are disabled on this
            // screen. It hands on the selected product's barcode, description and image URL.
            Scaffold(
                floatingActionButton = {
                    Button(
                        onClick = {
                            uiState.selectedItem?.let {
                                // Nothing is sent when no item is selected, even though the
                                // button's enabled flag comes separately from
                                // isAddItemButtonEnabled. A null barcode or imageUrl becomes an
                                // empty string: an item with barcode null, description "Milk" and
                                // imageUrl null sends ("", "Milk", "").
                                onProductSelectionConfirmed(it.barcode.orEmpty(), it.description, it.imageUrl.orEmpty())
                            }
                        },
                        enabled = uiState.isAddItemButtonEnabled,
                        modifier = Modifier.padding(16.dp),
                    ) {
                        Text(LocaleStrings.stringResource(StringIds.correct_receipt_select_product_button))
                    }
                },
                floatingActionButtonPosition = FabPosition.End,
                isFloatingActionButtonDocked = true,
                drawerGesturesEnabled = false,
                topBar = {
                    ReceiptSearchField(
                        uiState,
                        focusRequester,
                        onSearchBarFocusChanged,
                        onSearchTermUpdate,
                        keyboardController,
                        focusManager
                    )
                },
                content = { scaffoldPadding ->
                    ProductSelectionScreen(uiState, listState, onSelectItem, scaffoldPadding)
                }
            )
        }
    }
}
