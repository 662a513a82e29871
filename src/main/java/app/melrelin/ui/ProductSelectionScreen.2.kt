package app.melrelin.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.components.FillWidthBox
import errors.genericError
import ui.error.ErrorScreen
import jaltero.ProductSearchState
import app.shopping.ProductDisplayItem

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
