package app.automation.ui

import androidx.compose.runtime.Composable
import app.ui.appbar.AppBar
import app.ui.appbar.style.AppBarDefaults

// Lambda scope for AppBar, capturing the enclosing composable parameters as explicit fields.
class ActionButtonLambda(
    private val onClick: () -> Unit,
) {
    /**
     * Transparent app bar whose navigation click calls the captured onClick.
     */
    @Composable
    operator fun invoke() {
        AppBar(
            title = UpdateMeComposables.appBarTitle,
            colors = AppBarDefaults.colors(transparent = true),
            onNavigationClick = onClick,
        )
    }
}
