package faq.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helpcenter2.SupportCategoryListViewModel
import app.helpcenter2.SupportCategoryListViewModel.SupportCategoryListViewModelFactory
import app.helpcenter4.LogSupportTicketScreen

@Composable
internal fun CategorySelectionScreen(
    onCategorySelected: (String) -> Unit,
    onBackPressed: () -> Unit,
    categoryId: String?,
    viewModel: SupportCategoryListViewModel =
        hiltViewModel<SupportCategoryListViewModel, SupportCategoryListViewModelFactory>(
            creationCallback = CategoryFactoryFunction(categoryId),
        ),
) {
    // collect category
    val categoryChoice = viewModel.categoryId
    // Follows the lifecycle, so a selection made while stopped is seen only after the screen
    // resumes.
    val selectedCategoryId by categoryChoice.collectAsStateWithLifecycle()
    // CategoryClickAction resets the id once it has navigated, which keeps this effect from firing
    // twice for one selection (a category id handed in, e.g. by the deep link, opens that category).
    LaunchedEffect(selectedCategoryId) {
        CategoryClickAction(selectedCategoryId, onCategorySelected, viewModel)()
    }
    // System back runs the same callback as the screen's own back action.
    BackHandler(onBack = onBackPressed)
    val state = viewModel.uiState
    val collectedState by state.collectAsStateWithLifecycle()
    LogSupportTicketScreen(
        state = collectedState,
        // The selection goes through the view model's category id (CategoryFunctionReference's variant 0), which the
        // effect above navigates with.
        onCategorySelected = { categoryId -> viewModel.mutableCategoryId.value = categoryId },
        onBackPressed,
    )
}
