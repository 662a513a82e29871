/*
 * Builds the screen's top app bar: a title drawn from a string resource id through
 * SelectionContentLambda kind 0, a surface-coloured background, no actions, and a back-arrow
 * button that runs onClick.
 */
package language.selection3

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle

/**
 * LanguageSelectionScreen passes its onRetry as onClick, so the back arrow also triggers the retry
 * callback.
 */
class DismissibleContentLambda(
    private val onClick: () -> Unit,
    private val textResId: Int,
) {

    // The title form of AppBar (the zoom state of the other version's bar has no counterpart).
    @Composable
    operator fun invoke() = AppBar(
        title = {
            SelectionContentLambda(kind = 0, textResId = textResId).invoke()
        },
        style = appBarStyle(showBackButton = true),
        backgroundColor = MaterialTheme.colors.surface,
        navigationIcon = {
            IconButton(onClick = onClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        },
        actions = {},
    )
}
