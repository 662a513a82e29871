/*
 * Picks what the category "view all" screen shows from its state. Error shows a generic error
 * screen whose action calls onBack, Loading shows a full-screen spinner, and Content shows a
 * scaffold with a top bar over the merchant list. Any other state renders nothing.
 */
package app.addtohome

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.categories.state.CategoryViewAllState
import app.errors.ErrorType
import app.ui.components.FullScreenLoading
import ui.error.ErrorScreen

@Composable
fun CategoryViewAllScreen(
    state: CategoryViewAllState,
    onBack: () -> Unit,
    onViewMerchant: (String, Boolean) -> Unit,
) {
    when {
        state == CategoryViewAllState.Error -> {
            ErrorScreen(type = ErrorType.Generic, onAction = onBack)
        }

        state == CategoryViewAllState.Loading -> {
            FullScreenLoading()
        }

        state is CategoryViewAllState.Content -> {
            // Remembered inside the Content branch, so the scroll position is dropped whenever the
            // state moves to Loading or Error and starts at the top when Content returns.
            val listState = rememberLazyListState()
            Scaffold(
                topBar = { CategoryViewAllTopBar(state = state, onBack = onBack) },
            ) { paddingValues ->
                CategoryViewAllContent(paddingValues, listState, state, onViewMerchant)
            }
        }

        else -> {}
    }
}
