package app.helpcenter4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collapsing.CollapsingLazyPager
import app.error3.ErrorContentProvider
import app.profile.NavigateUpFallback
import app.ui.components.FillWidthBox
import designtokens.DesignTokensHolder
import faq.ui.CategoryFunctionReference
import hy.ScreenState
import mo.automationId
import ui.error.ErrorScreen

/**
 * Shows the category list only for Content; Loading draws an empty box and Error a generic error
 * screen whose back action is the same callback as the list's back button.
 */
@Composable
internal fun LogSupportTicketScreen(
    state: ScreenState<List<FaqCategory>>,
    onCategorySelected: CategoryFunctionReference,
    onBackPressed: NavigateUpFallback
) {
    val background = DesignTokensHolder.designTokensLazy.current.background.primary()
    // Any other ScreenState subtype renders nothing.
    when (state) {
        is ScreenState.Loading -> FillWidthBox()
        is ScreenState.Error -> ErrorScreen(ErrorContentProvider.genericError, onBackPressed = onBackPressed)
        is ScreenState.Content -> {
            // The back button sits in topContent and the headline in headerContent, so both stay
            // with the pager's collapsing layout rather than the list items.
            CollapsingLazyPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(bottom = 16.dp),
                topContent = { BackButton(onBackPressed) },
                bottomContent = loadingContent,
                headerContent = { HelpCenterCategoriesHeadline(onBackPressed) },
                content = CollapsingListLambda(state, onCategorySelected)
            )
        }
        else -> {}
    }
}

@Composable
private fun BackButton(onBackPressed: NavigateUpFallback) {
    // The automation id is what UI tests use to find this button, so renaming it breaks those
    // lookups.
    IconButton(
        content = navigateUpContent,
        onClick = onBackPressed,
        modifier = Modifier
            .automationId("support_ticket_category_list_back_button", false)
            .padding(start = 4.dp, top = 32.dp),
    )
}
