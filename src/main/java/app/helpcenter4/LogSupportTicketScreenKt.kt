package app.helpcenter4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import app.brandimage.NetworkImage
import support.SupportCategoryDisplayItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import automation.automationId
import app.error3.ErrorContentProvider
import app.ui.components.FillWidthBox
import com.lanlevan.lanlevan.R
import designtokens.DesignTokensHolder
import supportstate.SupportCategoryListState
import ui.error.ErrorScreen

/**
 * The contact support category list (CategorySelectionScreen). Written as an ordinary list (the collapsing pager and
 * its header/list lambdas of the other version exist nowhere): shows the category list only for Loaded; Loading draws an empty box and Empty (no categories, or the load failed) a
 * generic error screen whose back action is the same callback as the list's back button.
 */
@Composable
internal fun LogSupportTicketScreen(
    state: SupportCategoryListState,
    onCategorySelected: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    val background = DesignTokensHolder.designTokensLazy.current.background.fill
    when (state) {
        is SupportCategoryListState.Loading -> FillWidthBox()
        is SupportCategoryListState.Empty -> ErrorScreen(ErrorContentProvider.genericError, onBack = onBackPressed)
        is SupportCategoryListState.Loaded -> {
            // The back button and the headline scroll with the list (the header of the categories).
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(background)
                    .padding(bottom = 16.dp),
            ) {
                item { BackButton(onBackPressed) }
                item { HelpCenterCategoriesHeadline() }
                // Each category above a divider (the list's content).
                items(state.categories.size) { index ->
                    Divider()
                    CategoryRow(state.categories[index], onCategorySelected)
                }
            }
        }
    }
}

@Composable
private fun BackButton(onBackPressed: () -> Unit) {
    // The automation id is what UI tests use to find this button, so renaming it breaks those
    // lookups.
    IconButton(
        onClick = onBackPressed,
        modifier = Modifier
            .automationId("support_ticket_category_list_back_button", false)
            .padding(start = 4.dp, top = 32.dp),
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * One category row: its icon, when it has one, and its name; a tap selects the category by id.
 */
@Composable
private fun CategoryRow(item: SupportCategoryDisplayItem, onCategoryClick: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCategoryClick(item.id) }
            .automationId(item.tag, false)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item.iconUrl?.let { NetworkImage(modifier = Modifier.size(24.dp), url = it) }
        Text(item.name, style = MaterialTheme.typography.body1)
    }
}

/** The categories' headline: the issue category title over its header line. */
@Composable
private fun HelpCenterCategoriesHeadline() {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.help_center_issue_category_title), style = MaterialTheme.typography.h5, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.help_center_issue_category_header), style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(top = 4.dp))
    }
}
