/*
 * Draws an error's icon from a drawable resource. showErrorIcon takes the drawable and title from
 * the error, and showIcon loads the painter and renders the Image with the given content
 * description and automation tag.
 */
package app.error

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import automation.automationId

@Composable
internal fun showErrorIcon(error: ErrorContentProvider, modifier: Modifier = Modifier) {
    showIcon(
        iconResId = error.drawable,
        modifier = modifier.automationId("base_error_icon", false),
        contentDescription = stringResource(error.title ?: StringIds.unknown_error_message)
    )
}

@Composable
internal fun showIcon(@DrawableRes iconResId: Int, contentDescription: String, modifier: Modifier) {
    val modifierWithTestId = modifier.automationId("base_error_icon", false)

    Image(
        painter = painterResource(iconResId),
        contentDescription = contentDescription,
        modifier = modifierWithTestId,
    )
}
