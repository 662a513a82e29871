package app.melrelin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.emptystate.QuestBoardEmptyState
import app.loading.LoadingItem
import app.productui.ProductGridItem
import app.resources4.StringIds
import app.searchbar.PageState
import app.shopping.CatalogDisplayItem
import app.testing.appTestTag
import app.typography.LocalAppTypography
import app.typography.Text
import jaltero.ProductSearchState
import ui.strings.LocaleStrings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.components.FillWidthBox
import errors.genericError
import ui.error.ErrorScreen
import app.shopping.ProductDisplayItem

/**
 * Shows the product grid for a ProductSearchSuccess state. Loading and empty pages get their own
 * views, and any other PageState renders nothing.
 */
@Composable
fun ProductSelectionScreen(
    state: ProductSearchState,
    gridState: LazyGridState,
    onItemClick: (CatalogDisplayItem) -> Unit,
    scaffoldPadding: PaddingValues,
) {
    Column(modifier = Modifier.padding(scaffoldPadding)) {

        when (val searchResultState = (state as ProductSearchState.ProductSearchSuccess).searchResultState) {
            is PageState.LoadingState -> {
                LoadingItem()
            }
            is PageState.EmptyState -> {
                // The empty-state view receives the same 1f argument that the grid modifier also
                // gets.
                QuestBoardEmptyState(modifier = Modifier.fillMaxSize(1f))
            }
            is PageState.SuccessState -> {
                Text(
                    text = LocaleStrings.stringResource(StringIds.correct_receipt_choose_product),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .appTestTag("partner_product_grid_heading", false),
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.textStyles.sectionTitle,
                )

                // The heading and spacer appear only when results exist, never for loading or
                // empty pages.
                BonesLocals.dimensions().SmallSpacer()

                LazyVerticalGrid(
                    columns = i1.a_2.b_2(),
                    modifier = Modifier.fillMaxSize(1f)
                        .appTestTag("partner_product_grid", false),
                    state = gridState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                ) {
                    // The items come from the smart-cast SuccessState, so they match the branch
                    // being rendered.
                    val shoppingItems: List<CatalogDisplayItem> = searchResultState.items
                    // Each item is keyed by ProductGridKeyFunction, which joins position and id.
                    // For example, index 0 with id "p1" gives the key "0p1".
                    itemsIndexed(
                        items = shoppingItems,
                        key = ProductGridKeyFunction,
                    ) { _, item1 ->
                        ProductGridItem(
                            item1,
                            null,
                            item1 == state.selectedProduct,
                        ) { onItemClick(item1) }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Renders one of three states of a product search; the error, loading and success branches are
 * exclusive and each is chosen from the runtime type of uiState.
 */
@Composable
internal fun ProductSelectionScreen(
    uiState: ProductSearchState,
    onRetry: () -> Unit,
    onSearchBarFocusChanged: (Boolean) -> Unit,
    onSearchTermUpdate: (String) -> Unit,
    onSelectItem: (ProductDisplayItem) -> Unit,
    onProductSelectionConfirmed: (String, String, String) -> Unit
) {
    // Remembered so the same requester survives recomposition; a new instance each pass would lose
    // the search bar's focus link.
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Scrolling the list drops focus and hides the keyboard.
    if (listState.isScrollInProgress) {
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }

    // A ProductSearchState subtype outside these three branches renders nothing.
    when (uiState) {
        is ProductSearchState.ProductSearchError -> {
            // Retry is wired to the primary action, so the caller decides how to reload the
            // search.
            ErrorScreen(
                genericError,
                Modifier.fillMaxWidth(),
                onPrimaryAction = onRetry
            )
        }

        is ProductSearchState.ProductSearchLoading -> {
            FillWidthBox()
        }

        is ProductSearchState.ProductSearchSuccess -> {
            // The confirm button sits docked at the end, and drawer swipes are disabled on this
            // screen.
            Scaffold(
                floatingActionButton = JalteRoCallback(
                    uiState,
                    onProductSelectionConfirmed
                ),
                floatingActionButtonPosition = FabPosition.End,
                isFloatingActionButtonDocked = true,
                drawerGesturesEnabled = false,
                topBar = CardBounceCallback(
                    focusRequester,
                    onSearchBarFocusChanged,
                    uiState,
                    onSearchTermUpdate,
                    keyboardController,
                    focusManager
                ),
                content = ProductSelectionCallback(
                    uiState,
                    listState,
                    onSelectItem
                )
            )
        }
    }
}
