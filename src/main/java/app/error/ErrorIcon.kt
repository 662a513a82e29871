package app.error

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import automation.withAutomationId
import image.Image
import painter.painterFor
import ui.strings.getLocalizedString

/**
 * When titleRes is null the description falls back to the unknown-error message, so the icon
 * always has accessible text.
 */
@Composable
internal fun showErrorIcon(error: ErrorContentProvider, modifier: Modifier = Modifier) {
    showIcon(
        iconResId = error.drawableRes,
        modifier = modifier.withAutomationId("base_error_icon", false),
        contentDescription = (error.titleRes ?: StringIds.unknown_error_message).getLocalizedString()
    )
}

/**
 * Callers without an ErrorContentProvider can use this directly, and it tags the image
 * "base_error_icon" itself.
 */
@Composable
internal fun showIcon(@DrawableRes iconResId: Int, contentDescription: String, modifier: Modifier) {
    val modifierWithTestId = modifier.withAutomationId("base_error_icon", false)

    Image(
        painter = painterFor(iconResId),
        contentDescription = contentDescription,
        modifier = modifierWithTestId,
    )
}
