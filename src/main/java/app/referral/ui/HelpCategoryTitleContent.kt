/*
 * An adapter turns a no-argument action into a two-string callback, and a composable renders a
 * help screen title on one line.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.pointicon.TextComponent
import ui.strings.stringResource
import ui.state.ScreenState
import app.resources4.StringIds

/** Wraps [action] as a two-argument callback that ignores its arguments. */
internal fun ignoringArguments(action: () -> Unit): (String, String) -> Unit = { _, _ -> action() }

@Composable
internal fun HelpCategoryTitleContent(screenState: ScreenState) {
    // A null screen title falls back to the localized help category string.
    val title = screenState.getScreenTitle()
        ?: stringResource(StringIds.help_category_title)
    // A long title is cut to one line ending in an ellipsis.
    TextComponent(
        title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
