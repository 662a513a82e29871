package app.rewards.list

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.appbar.AppBar
import app.ui.appbar.AppBarStyle

@Composable
fun RewardListSheetContent(uiState: RewardListUiState, onBackPressed: () -> Unit) {
    // A transparent app bar lets the sheet background show behind the title and back button.
    // On the current AppBar(title, style, backgroundColor, navigationIcon, actions); the other version's
    // AppBarDefaults.colors(transparent = true) / onNavigationClick map to a transparent style + background and a back icon.
    AppBar(
        title = { RewardListTitle(uiState) },
        style = AppBarStyle(showBackButton = true, transparent = true),
        backgroundColor = Color.Transparent,
        navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") } },
        actions = {},
    )
}
