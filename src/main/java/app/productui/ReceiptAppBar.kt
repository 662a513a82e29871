package app.productui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.ui.appbar.BonesAppBar
import app.ui.util.testTagWithState
import appbarstyle.appBarStyle

/**
 * App bar for the receipt correction flow, built on [BonesAppBar].
 *
 * @param title String resource shown as the title. If null, no title is shown.
 * @param actions Composable content placed at the end of the app bar.
 * @param onActionClick When not null, an action button invoking it is shown after [actions].
 * @param onBackPressed The lambda to execute when the back icon is pressed.
 */
@Composable
fun ReceiptAppBar(
    title: Int? = StringIds.correct_receipt_app_bar_label,
    actions: @Composable RowScope.() -> Unit = {},
    onActionClick: (() -> Unit)?,
    onBackPressed: () -> Unit,
) {
    // The app bar style is always built as visible; this composable offers no way to hide the bar.
    val style = appBarStyle(isVisible = true)
    // Passing null for title keeps the title slot empty rather than omitting the bar.
    BonesAppBar(
        title = {
            if (title != null) {
                TextComponent(
                    text = stringResource(title),
                    modifier = Modifier.testTagWithState("app_bar_title", false)
                )
            }
        },
        style = style,
        actions = {
            actions()
            if (onActionClick != null) {
                // The built-in action button is placed after any caller-supplied actions, so it is
                // always the last item.
                AppBarActionButton(null, onActionClick)
            }
        },
        onBackPressed = onBackPressed
    )
}
