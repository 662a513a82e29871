/*
 * Draws a single-row snackbar on a rounded background from the app's snackbar palette: optional
 * leading and trailing slots, a message of up to two lines and an optional close icon. The slots
 * are RowScope lambdas invoked in place with the row as receiver, so callers can use weight or
 * align inside them. The row has a fixed height, and the message takes whatever width the icons
 * leave.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.ui.colors.LocalAppColors
import app.ui.icons.IconDrawables
import app.ui.image.ImageVectorIcon
import app.ui.testing.testIdentifier
import app.ui.text.localizedString
import app.ui.typography.LocalAppTypography

@Composable
fun Snackbar(
    message: String,
    modifier: Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)?,
    trailingIcon: (@Composable RowScope.() -> Unit)?,
    showClose: Boolean
) {
    // The height is fixed at 56dp and the vertical padding takes 24dp of it, leaving 32dp for
    // content, which the two-line message shares. The 8dp spacing goes only between children that
    // are actually emitted, so an absent icon leaves no gap.
    Row(
        modifier = modifier
            .background(LocalAppColors.current.snackbar.palette.background, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // leading icon
        leadingIcon?.invoke(this)

        // message
        Text(
            text = message,
            modifier = Modifier
                .weight(1f, fill = true)
                .testIdentifier("rewards_snackbar_message", false),
            color = LocalAppColors.current.snackbar.palette.content.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.text.bodySmall
        )

        // trailing icon
        if (trailingIcon != null) {
            // The message before this slot is weighted with fill = true, so it is measured after
            // the icons and gets the remaining width. Long text wraps to two lines and then ends
            // in an ellipsis rather than pushing the trailing or close icon out of the row.
            trailingIcon.invoke(this)
        }

        // close icon
        if (showClose) {
            // Drawn only when showClose is true, at 20dp, tinted with the message color and given
            // a localized content description.
            ImageVectorIcon(
                modifier = Modifier
                    .size(20.dp)
                    .testIdentifier("snackbar_dismiss_button", false),
                imageVector = ImageVector.vectorResource(id = IconDrawables.close_regular),
                tint = LocalAppColors.current.snackbar.palette.content.primary,
                contentDescription = localizedString(StringIds.points_hub_education_close_snackbar_content_description)
            )
        }
    }
}
