package faq.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LogScreenView
import app.analytics.ScreenName
import app.helpcenter2.SupportCategoryListViewModel
import app.helpcenter2.SupportCategoryListViewModelFactory
import app.helpcenter4.LogSupportTicketScreen
import app.navigation.NavigationEffect

@Composable
fun CategorySelectionScreen(
    onCategorySelected: (String) -> Unit,
    onBackPressed: () -> Unit,
    categoryId: String?,
    viewModel: SupportCategoryListViewModel =
        hiltViewModel<SupportCategoryListViewModel, SupportCategoryListViewModelFactory>(
            creationCallback = CategoryFactoryFunction(categoryId),
        ),
) {
    // Logs the screen view on composition, with null as the second argument.
    LogScreenView(ScreenName.SUPPORT_CATEGORY_SELECTION, null)
    // collect category
    val categoryChoice = viewModel.categoryId
    // Follows the lifecycle, so a selection made while stopped is seen only after the screen
    // resumes.
    val selectedCategoryId by categoryChoice.collectAsStateWithLifecycle()
    // CategoryClickAction resets the id once it has navigated, which keeps this effect from firing
    // twice for one selection.
    NavigationEffect(
        categoryChoice = selectedCategoryId,
        onCategorySelected = CategoryClickAction(selectedCategoryId, onCategorySelected, viewModel),
    )
    // System back runs the same callback as the screen's own back action.
    BackHandler(onBack = onBackPressed)
    val state = viewModel.state
    val collectedState by state.collectAsStateWithLifecycle()
    LogSupportTicketScreen(
        state = collectedState,
        onCategorySelected = CategoryFunctionReference(0, viewModel),
        onBackPressed,
    )
}
