package app.rewards.list

import androidx.compose.runtime.Composable
import app.ui.appbar.AppBar
import app.ui.appbar.AppBarDefaults

@Composable
fun RewardListSheetContent(uiState: RewardListUiState, onBackPressed: () -> Unit) {
    // A transparent app bar lets the sheet background show behind the title and back button.
    AppBar(
        title = { RewardListTitle(uiState) },
        colors = AppBarDefaults.colors(transparent = true),
        onNavigationClick = onBackPressed
    )
}
